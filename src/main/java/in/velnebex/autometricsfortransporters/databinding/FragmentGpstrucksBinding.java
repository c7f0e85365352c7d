/*
 * Declares the views and the bindable adapter and view model of the GPS trucks fragment layout,
 * and offers static factories that inflate or bind that layout. The constructor stores each view
 * reference it receives, so the view fields are set once and never change. Subclasses supply
 * setAdapter and setViewModel, and the getters here return whatever those setters stored. Every
 * inflate and bind overload passes R.layout.fragment_gpstrucks.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksAdapter;
import in.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksViewModel;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class FragmentGpstrucksBinding extends ViewDataBinding {

    /**
     * Read by getAdapter; only a subclass setter assigns it, so it stays null until an adapter is
     * set.
     */
    @Bindable
    protected GPSTrucksAdapter mAdapter;
    @Bindable
    protected GPSTrucksViewModel mViewModel;

    /**
     * View arguments arrive in the same order as the fields they fill; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentGpstrucksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton floatingActionButton, RecyclerView lvGpsTrucks, SegmentedGroup radioGroup
        , RadioButton rbAll, RadioButton rbIdle, RadioButton rbInactive, RadioButton rbTraveling
        , SwipeRefreshLayout swipreRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionButton = floatingActionButton;
        this.lvGpsTrucks = lvGpsTrucks;
        this.radioGroup = radioGroup;
        this.rbAll = rbAll;
        this.rbIdle = rbIdle;
        this.rbInactive = rbInactive;
        this.rbTraveling = rbTraveling;
        this.swipreRefreshLayout = swipreRefreshLayout;
    }

    /**
     * Accepts null; the implementation decides whether the change triggers a rebind.
     */
    public abstract void setAdapter(@Nullable GPSTrucksAdapter Adapter);

    @Nullable
    public GPSTrucksAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable GPSTrucksViewModel ViewModel);

    @Nullable
    public GPSTrucksViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final RecyclerView lvGpsTrucks;
    @NonNull
    public final SegmentedGroup radioGroup;
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbIdle;
    @NonNull
    public final RadioButton rbInactive;
    @NonNull
    public final RadioButton rbTraveling;
    @NonNull
    public final SwipeRefreshLayout swipreRefreshLayout;
    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentGpstrucksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGpstrucksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGpstrucksBinding>inflateInternal(inflater, R.layout.fragment_gpstrucks, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the returned view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentGpstrucksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGpstrucksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGpstrucksBinding>inflateInternal(inflater, R.layout.fragment_gpstrucks, null, false, component);
    }
    /**
     * Binds a view that is already inflated from fragment_gpstrucks instead of inflating a new
     * one.
     */
    public static FragmentGpstrucksBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGpstrucksBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding, so the result is cast to this type.
        return (FragmentGpstrucksBinding)bind(component, view, R.layout.fragment_gpstrucks);
    }
}
