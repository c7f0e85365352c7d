/*
 * Declares the views and the bindable adapter and view model of the harsh braking fragment layout,
 * and offers static factories that inflate or bind it. The layout holds a truck picker, a from and
 * to date pair, a submit button, a list and a swipe refresh container, each exposed as a final
 * field set once by the constructor. Subclasses implement the two setters; the getters return what
 * those setters stored. Every inflate and bind overload passes R.layout.fragment_harshbreaking.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingAdapter;
import in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingVM;

public abstract class FragmentHarshbreakingBinding extends ViewDataBinding {

    /**
     * Returned by getAdapter; null until a subclass setter assigns it.
     */
    @Bindable
    protected HarshBreakingAdapter mAdapter;
    @Bindable
    protected HarshBreakingVM mViewModel;

    /**
     * Eleven view arguments fill the fields below in the same order; _localFieldCount is passed on
     * unchanged.
     */
    protected FragmentHarshbreakingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView atTruck, Button btnSubmit, MotionLayout constraintLayout6
        , TextInputEditText etFromDate, TextInputEditText etToDate, ConstraintLayout expandCollapseLayout
        , RecyclerView lvHarshbreaking, SwipeRefreshLayout swipreRefreshLayout, TextInputLayout tlFromDate
        , TextInputLayout tlToDate, TextInputLayout tlTrucks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atTruck = atTruck;
        this.btnSubmit = btnSubmit;
        this.constraintLayout6 = constraintLayout6;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.expandCollapseLayout = expandCollapseLayout;
        this.lvHarshbreaking = lvHarshbreaking;
        this.swipreRefreshLayout = swipreRefreshLayout;
        this.tlFromDate = tlFromDate;
        this.tlToDate = tlToDate;
        this.tlTrucks = tlTrucks;
    }

    /**
     * Accepts null; whether this triggers a rebind is left to the implementation.
     */
    public abstract void setAdapter(@Nullable HarshBreakingAdapter Adapter);

    @Nullable
    public HarshBreakingAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Accepts null; the implementation may only store the reference without refreshing any view.
     */
    public abstract void setViewModel(@Nullable HarshBreakingVM ViewModel);

    @Nullable
    public HarshBreakingVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final AutoCompleteTextView atTruck;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final MotionLayout constraintLayout6;
    @NonNull
    public final TextInputEditText etFromDate;
    @NonNull
    public final TextInputEditText etToDate;
    @NonNull
    public final ConstraintLayout expandCollapseLayout;
    @NonNull
    public final RecyclerView lvHarshbreaking;
    @NonNull
    public final SwipeRefreshLayout swipreRefreshLayout;
    @NonNull
    public final TextInputLayout tlFromDate;
    @NonNull
    public final TextInputLayout tlToDate;
    @NonNull
    public final TextInputLayout tlTrucks;
    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentHarshbreakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHarshbreakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHarshbreakingBinding>inflateInternal(inflater, R.layout.fragment_harshbreaking, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching, using the default binding component.
     */
    @NonNull
    public static FragmentHarshbreakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHarshbreakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHarshbreakingBinding>inflateInternal(inflater, R.layout.fragment_harshbreaking, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_harshbreaking rather than creating one.
     */
    public static FragmentHarshbreakingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHarshbreakingBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding, so it is cast to this type.
        return (FragmentHarshbreakingBinding)bind(component, view, R.layout.fragment_harshbreaking);
    }
}
