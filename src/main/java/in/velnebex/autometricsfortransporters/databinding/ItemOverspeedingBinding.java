/*
 * Declares the typed view fields of the overspeeding list item and the static factories that
 * create or attach them. Every inflate path ends in inflateInternal with
 * R.layout.item_overspeeding, and bind hands that same layout id to the base bind. The overloads
 * without a component use the default binding component. A subclass implements setViewModel to
 * store an OverspeedingBean.Response, which getViewModel returns unchanged.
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
import in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemOverspeedingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMap;

  @NonNull
  public final AppCompatImageView icTruck;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvAddress;

  @NonNull
  public final MyTextViewRegular tvEndTime;

  @NonNull
  public final MyTextViewRegular tvStartTime;

  @NonNull
  public final MyTextViewRegular tvTruckNo;

  @NonNull
  public final MyTextViewMedium tvTruckStatus;

  @NonNull
  public final CardView vehicleinfo;

  /**
   * Holds the overspeeding record for this row; it is null until setViewModel runs.
   */
  @Bindable
  protected OverspeedingBean.Response mViewModel;

  /**
   * Keeps each view the subclass resolved in a final public field and passes the local field count
   * to the base class unchanged.
   */
  protected ItemOverspeedingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMap, AppCompatImageView icTruck, LinearLayout tripinfo,
      MyTextViewRegular tvAddress, MyTextViewRegular tvEndTime, MyTextViewRegular tvStartTime,
      MyTextViewRegular tvTruckNo, MyTextViewMedium tvTruckStatus, CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMap = icMap;
    this.icTruck = icTruck;
    this.tripinfo = tripinfo;
    this.tvAddress = tvAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  /**
   * Implementations store the record and decide whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable OverspeedingBean.Response viewModel);

  @Nullable
  public OverspeedingBean.Response getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the overspeeding layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOverspeedingBinding>inflateInternal(inflater, R.layout.item_overspeeding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOverspeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; it goes through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new view is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ItemOverspeedingBinding>inflateInternal(inflater, R.layout.item_overspeeding, null, false, component);
  }

  @NonNull
  public static ItemOverspeedingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverspeedingBinding bind(@NonNull View view, @Nullable Object component) {
    // Requests the base binding for this view under the overspeeding layout id and casts it to
    // this type.
    return (ItemOverspeedingBinding)bind(component, view, R.layout.item_overspeeding);
  }
}
