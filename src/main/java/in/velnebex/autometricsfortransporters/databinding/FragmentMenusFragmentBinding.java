/*
 * Declares the binding for the menus fragment layout: one RecyclerView, rvMenu, and a bindable
 * MenuVM exposed through setViewmodel and getViewmodel. The constructor stores the list view once;
 * subclasses implement the setter, and the getter returns what it stored. Every inflate and bind
 * overload passes R.layout.fragment_menus_fragment, and those without a component use the default
 * one.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.MenuVM;

public abstract class FragmentMenusFragmentBinding extends ViewDataBinding {

    /**
     * Spelled with a lowercase m in "model", so its accessors are setViewmodel and getViewmodel;
     * null until a subclass setter assigns it.
     */
    @Bindable
    protected MenuVM mViewmodel;

    /**
     * Stores the single list view; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected FragmentMenusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMenu = rvMenu;
    }

    /**
     * Accepts null; the implementation decides whether setting it refreshes any view.
     */
    public abstract void setViewmodel(@Nullable MenuVM Viewmodel);

    @Nullable
    public MenuVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public final RecyclerView rvMenu;
    /**
     * With attachToRoot false the root only supplies layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static FragmentMenusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMenusFragmentBinding>inflateInternal(inflater, R.layout.fragment_menus_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and without attaching, using the default binding component.
     */
    @NonNull
    public static FragmentMenusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMenusFragmentBinding>inflateInternal(inflater, R.layout.fragment_menus_fragment, null, false, component);
    }
    /**
     * Binds an existing view inflated from fragment_menus_fragment; the overload below casts the
     * library result to this type.
     */
    public static FragmentMenusFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMenusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMenusFragmentBinding)bind(component, view, R.layout.fragment_menus_fragment);
    }
}
