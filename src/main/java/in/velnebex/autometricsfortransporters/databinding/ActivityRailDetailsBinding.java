/*
 * Typed handle to the views of activity_rail_details: a RecyclerView, a toolbar inside an
 * AppBarLayout, and two custom text views. It holds two layout variables, a RailDetailAdapter and
 * a RailDetailVM. Each has a getter here and an abstract setter that the subclass implements to
 * refresh the bound views. Every inflate and bind factory resolves to a ViewDataBinding helper
 * with R.layout.activity_rail_details.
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
import in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailAdapter;
import in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailVM;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ActivityRailDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass found in the
   * inflated tree.
   */
  @NonNull
  public final RecyclerView lvConsignments;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewRegular tvAssetName;

  @NonNull
  public final MyTextViewLight tvOwnerName;

  /**
   * Bindable, so the subclass can send a property-change notice when it is replaced; read back
   * through getAdapter.
   */
  @Bindable
  protected RailDetailAdapter mAdapter;

  /**
   * Bindable view-model property, written only by the subclass setter.
   */
  @Bindable
  protected RailDetailVM mViewModel;

  /**
   * The view parameters are in alphabetical field order; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityRailDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvConsignments, Toolbar toolbar, AppBarLayout topbar,
      MyTextViewRegular tvAssetName, MyTextViewLight tvOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvConsignments = lvConsignments;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAssetName = tvAssetName;
    this.tvOwnerName = tvOwnerName;
  }

  /**
   * The subclass's version also marks the adapter dirty and requests a rebind, so the RecyclerView
   * gets the adapter on the next binding pass.
   */
  public abstract void setAdapter(@Nullable RailDetailAdapter adapter);

  @Nullable
  public RailDetailAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass's version marks the view model dirty, so the next pass reads the truck value from
   * the new model again.
   */
  public abstract void setViewModel(@Nullable RailDetailVM viewModel);

  @Nullable
  public RailDetailVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_rail_details under root, adding it only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ActivityRailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityRailDetailsBinding>inflateInternal(inflater, R.layout.activity_rail_details, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRailDetailsBinding>inflateInternal(inflater, R.layout.activity_rail_details, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_rail_details; the view is expected to be that
   * layout's root.
   */
  public static ActivityRailDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRailDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRailDetailsBinding)bind(component, view, R.layout.activity_rail_details);
  }
}
