/*
 * Gives typed handles to the truck consignments layout: an AppBarLayout, a Toolbar, a
 * LinearLayout, a RecyclerView and four custom text views. It also holds two bindable variables,
 * an MSILTripsAdapter and a TruckConsignmentsViewModel. Each variable is written by an abstract
 * setter that the concrete subclass supplies and is read back from its protected field by a
 * getter. inflate builds activity_truck_consignments and bind wraps a tree already built from it;
 * the short overloads forward with DataBindingUtil's default component.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel;
import in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ActivityTruckConsignmentsBinding extends ViewDataBinding {
  /**
   * Every handle is final and assigned once in the constructor, so it keeps pointing at the same
   * view.
   */
  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final RecyclerView lvConsignments;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  /**
   * Declared with the custom MyTextView types, so callers reach their methods without casting.
   */
  @NonNull
  public final MyTextViewRegular tvAssetName;

  @NonNull
  public final MyTextViewMedium tvFromDate;

  @NonNull
  public final MyTextViewLight tvOwnerName;

  @NonNull
  public final MyTextViewMedium tvToDate;

  /**
   * Null until setAdapter stores one; protected so the subclass setter can assign it.
   */
  @Bindable
  protected MSILTripsAdapter mAdapter;

  /**
   * Null until setViewModel stores a model; it shares the same write-by-subclass, read-by-getter
   * pattern as mAdapter.
   */
  @Bindable
  protected TruckConsignmentsViewModel mViewModel;

  /**
   * tvFromDate and tvToDate are both MyTextViewMedium, so a subclass passing them in each other's
   * position would compile and swap the two fields.
   */
  protected ActivityTruckConsignmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDates, RecyclerView lvConsignments, Toolbar toolbar,
      AppBarLayout topbar, MyTextViewRegular tvAssetName, MyTextViewMedium tvFromDate,
      MyTextViewLight tvOwnerName, MyTextViewMedium tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDates = llDates;
    this.lvConsignments = lvConsignments;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAssetName = tvAssetName;
    this.tvFromDate = tvFromDate;
    this.tvOwnerName = tvOwnerName;
    this.tvToDate = tvToDate;
  }

  /**
   * Abstract, so the concrete binding decides whether a new adapter schedules a rebind.
   */
  public abstract void setAdapter(@Nullable MSILTripsAdapter adapter);

  @Nullable
  public MSILTripsAdapter getAdapter() {
    // Returns the stored field, not lvConsignments' current adapter, so the two differ if the
    // RecyclerView's adapter is set directly.
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TruckConsignmentsViewModel viewModel);

  @Nullable
  public TruckConsignmentsViewModel getViewModel() {
    // Returns the last stored model, or null; no binding pass is triggered.
    return mViewModel;
  }

  @NonNull
  public static ActivityTruckConsignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTruckConsignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding for activity_truck_consignments; the type argument
    // only fixes the return type.
    return ViewDataBinding.<ActivityTruckConsignmentsBinding>inflateInternal(inflater, R.layout.activity_truck_consignments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTruckConsignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTruckConsignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityTruckConsignmentsBinding>inflateInternal(inflater, R.layout.activity_truck_consignments, null, false, component);
  }

  public static ActivityTruckConsignmentsBinding bind(@NonNull View view) {
    // Wraps an already built tree, so view must be the root of an activity_truck_consignments
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTruckConsignmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTruckConsignmentsBinding)bind(component, view, R.layout.activity_truck_consignments);
  }
}
