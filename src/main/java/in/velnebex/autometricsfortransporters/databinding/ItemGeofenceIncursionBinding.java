/*
 * Declares the typed binding for the geofence-incursion row layout. It holds one final field per
 * view with an id, the bound GeofenceBean, and static factories that either inflate the layout or
 * attach to a view that is already inflated. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those hand
 * item_geofence_incursion to ViewDataBinding, which builds the concrete binding. Subclasses
 * implement setViewModel.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.geofence.GeofenceBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemGeofenceIncursionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMap;

  @NonNull
  public final AppCompatImageView icTruck;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvAddress;

  @NonNull
  public final MyTextViewRegular tvAlertType;

  @NonNull
  public final MyTextViewRegular tvOutsideFense;

  @NonNull
  public final MyTextViewRegular tvStartTime;

  @NonNull
  public final MyTextViewRegular tvTruckNo;

  @NonNull
  public final MyTextViewMedium tvTruckStatus;

  @NonNull
  public final CardView vehicleinfo;

  /**
   * Holds the row record currently bound, which may be null. Subclasses write it in setViewModel,
   * and getViewModel returns it.
   */
  @Bindable
  protected GeofenceBean mViewModel;

  /**
   * Receives views the subclass has already looked up and cast. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches, and the super call must come
   * before the assignments.
   */
  protected ItemGeofenceIncursionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMap, AppCompatImageView icTruck, LinearLayout tripinfo,
      MyTextViewRegular tvAddress, MyTextViewRegular tvAlertType, MyTextViewRegular tvOutsideFense,
      MyTextViewRegular tvStartTime, MyTextViewRegular tvTruckNo, MyTextViewMedium tvTruckStatus,
      CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMap = icMap;
    this.icTruck = icTruck;
    this.tripinfo = tripinfo;
    this.tvAddress = tvAddress;
    this.tvAlertType = tvAlertType;
    this.tvOutsideFense = tvOutsideFense;
    this.tvStartTime = tvStartTime;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  /**
   * Implementations must store the record in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable GeofenceBean viewModel);

  @Nullable
  public GeofenceBean getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_geofence_incursion with root as its parent. When attachToRoot is false, root
   * only supplies layout parameters, and root may be null.
   */
  @NonNull
  public static ItemGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeofenceIncursionBinding>inflateInternal(inflater, R.layout.item_geofence_incursion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row is detached and the caller attaches it.
   */
  @NonNull
  public static ItemGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGeofenceIncursionBinding>inflateInternal(inflater, R.layout.item_geofence_incursion, null, false, component);
  }

  /**
   * view must already be the root of an inflated item_geofence_incursion layout, because no
   * inflation happens here.
   */
  public static ItemGeofenceIncursionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeofenceIncursionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGeofenceIncursionBinding)bind(component, view, R.layout.item_geofence_incursion);
  }
}
