/*
 * Wraps the activity_home layout in a binding that gives typed access to its trucks RecyclerView,
 * toolbar and app bar, and holds two layout variables: a HomeAdapter and a HomeViewModel. The
 * getters return the protected fields, which only the concrete subclass's setters write, so each
 * getter returns whatever was set last and null before any set. The static inflate and bind
 * overloads pass the default component along, as in the other bindings, with
 * R.layout.activity_home.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.home.HomeAdapter;
import in.velnebex.autometricsfortransporters.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvTrucks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  /**
   * Written by setAdapter in the subclass; the rebind that follows hands it to lvTrucks.
   */
  @Bindable
  protected HomeAdapter mAdapter;

  /**
   * Written by setViewModel in the subclass. The subclass's bindings never read it; it is only
   * stored here for getViewModel.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The three views come from slots 1, 3 and 2 of the subclass's bindings array, in the order
   * lvTrucks, toolbar, topbar.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvTrucks, Toolbar toolbar, AppBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTrucks = lvTrucks;
    this.toolbar = toolbar;
    this.topbar = topbar;
  }

  /**
   * The implementation marks the adapter as changed and schedules a rebind, so the adapter reaches
   * lvTrucks on the next pass rather than at once.
   */
  public abstract void setAdapter(@Nullable HomeAdapter adapter);

  @Nullable
  public HomeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation only stores the value, so setting it changes no view.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, parent,
   *     attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_home and returns its binding; attachToParent decides whether the
    // root is added to parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false, for a root that becomes an activity's content view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_home on an existing tree and casts it to this
    // type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
