/*
 * Declares the typed views and model slot for a distance-travelled list item built from
 * item_distance_travelled, plus static factories that inflate or bind that layout. A concrete
 * subclass passes the looked-up views into the constructor, which only stores them, and implements
 * setViewModel to push record values into the text views. The inflate overloads differ in whether
 * a parent is supplied and whether an explicit DataBindingComponent replaces the default one.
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
import in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemDistanceTravelledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icTruck;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvBreakTime;

  @NonNull
  public final MyTextViewRegular tvDistanceTravelled;

  @NonNull
  public final MyTextViewRegular tvStartTime;

  @NonNull
  public final MyTextViewRegular tvTotalTravelTime;

  @NonNull
  public final MyTextViewRegular tvTruckNo;

  @NonNull
  public final MyTextViewLight tvTruckStatus;

  @NonNull
  public final CardView vehicleinfo;

  /**
   * Holds the record last given to setViewModel, which the subclass reads while rebinding and
   * getViewModel returns. It is null before the first set.
   */
  @Bindable
  protected DistanceTravelledBean.Records mViewModel;

  /**
   * The views are assigned by position, one to one. Passing them in a different order would
   * silently swap public fields, since five of them share the type MyTextViewRegular.
   */
  protected ItemDistanceTravelledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icTruck, LinearLayout tripinfo, MyTextViewRegular tvBreakTime,
      MyTextViewRegular tvDistanceTravelled, MyTextViewRegular tvStartTime,
      MyTextViewRegular tvTotalTravelTime, MyTextViewRegular tvTruckNo, MyTextViewLight tvTruckStatus,
      CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTruck = icTruck;
    this.tripinfo = tripinfo;
    this.tvBreakTime = tvBreakTime;
    this.tvDistanceTravelled = tvDistanceTravelled;
    this.tvStartTime = tvStartTime;
    this.tvTotalTravelTime = tvTotalTravelTime;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  public abstract void setViewModel(@Nullable DistanceTravelledBean.Records viewModel);

  @Nullable
  public DistanceTravelledBean.Records getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and when attachToRoot is true it receives the
    // inflated root.
    return ViewDataBinding.<ItemDistanceTravelledBinding>inflateInternal(inflater, R.layout.item_distance_travelled, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to add the root to a
    // container.
    return ViewDataBinding.<ItemDistanceTravelledBinding>inflateInternal(inflater, R.layout.item_distance_travelled, null, false, component);
  }

  public static ItemDistanceTravelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistanceTravelledBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for an already inflated view, and the
    // result is cast to this type.
    return (ItemDistanceTravelledBinding)bind(component, view, R.layout.item_distance_travelled);
  }
}
