/*
 * Exposes the views of fragment_rail_management as public final fields and holds the adapter and
 * view-model variables, whose setters the subclass implements so it can mark what changed and
 * rebind. Each inflate or bind overload ends in inflateInternal or bind with
 * R.layout.fragment_rail_management. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementAdapter;
import in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementViewModel;

/**
 * Binding for fragment_rail_management: the trip list with its refresh layout, the add-trip button
 * and the map button.
 */
public abstract class FragmentRailManagementBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final ExtendedFloatingActionButton btMap;

  @NonNull
  public final RecyclerView lvRail;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  /**
   * Read by getAdapter. Writing it directly instead of calling setAdapter would not set a dirty
   * bit, so lvRail would keep its old adapter.
   */
  @Bindable
  protected RailManagementAdapter mAdapter;

  @Bindable
  protected RailManagementViewModel mViewModel;

  /**
   * The subclass finds these views in the inflated tree and passes them in. It passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected FragmentRailManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addFab, ExtendedFloatingActionButton btMap,
      RecyclerView lvRail, SwipeRefreshLayout swipreRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFab = addFab;
    this.btMap = btMap;
    this.lvRail = lvRail;
    this.swipreRefreshLayout = swipreRefreshLayout;
  }

  /**
   * Abstract so that the subclass can store the value, set its dirty bit and request a rebind in
   * one call.
   */
  public abstract void setAdapter(@Nullable RailManagementAdapter adapter);

  @Nullable
  public RailManagementAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass uses the view model to build addFab's click listener, so a null value leaves the
   * button without a handler.
   */
  public abstract void setViewModel(@Nullable RailManagementViewModel viewModel);

  @Nullable
  public RailManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot decides whether the inflated tree is added to
   * root; root may be null.
   */
  @NonNull
  public static FragmentRailManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRailManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRailManagementBinding>inflateInternal(inflater, R.layout.fragment_rail_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static FragmentRailManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRailManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRailManagementBinding>inflateInternal(inflater, R.layout.fragment_rail_management, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_rail_management; the cast in the two-argument bind
   * relies on that.
   */
  public static FragmentRailManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRailManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRailManagementBinding)bind(component, view, R.layout.fragment_rail_management);
  }
}
