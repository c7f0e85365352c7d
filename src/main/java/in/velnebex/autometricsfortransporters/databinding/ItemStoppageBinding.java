/*
 * Declares the stoppage list item binding: ten views held as final fields and one bindable
 * variable, a StoppageBean held in mViewModel. getViewModel returns that field, while setViewModel
 * is abstract, so the subclass decides how a new value is stored and reaches the views. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_stoppage, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import in.velnebex.autometricsfortransporters.ui.stoppage.StoppageBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemStoppageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMap;

  @NonNull
  public final AppCompatImageView icTruck;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvAddress;

  @NonNull
  public final MyTextViewRegular tvBreak;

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

  @Bindable
  protected StoppageBean mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The ten views must
   * arrive in this order, and icMap and icTruck share a type, so swapping them would still
   * compile.
   */
  protected ItemStoppageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMap, AppCompatImageView icTruck, LinearLayout tripinfo,
      MyTextViewRegular tvAddress, MyTextViewRegular tvBreak, MyTextViewRegular tvEndTime,
      MyTextViewRegular tvStartTime, MyTextViewRegular tvTruckNo, MyTextViewMedium tvTruckStatus,
      CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMap = icMap;
    this.icTruck = icTruck;
    this.tripinfo = tripinfo;
    this.tvAddress = tvAddress;
    this.tvBreak = tvBreak;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  /**
   * Abstract here, so the subclass for item_stoppage defines how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable StoppageBean viewModel);

  @Nullable
  public StoppageBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoppageBinding>inflateInternal(inflater, R.layout.item_stoppage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoppageBinding>inflateInternal(inflater, R.layout.item_stoppage, null, false, component);
  }

  public static ItemStoppageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoppageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_stoppage, since ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (ItemStoppageBinding)bind(component, view, R.layout.item_stoppage);
  }
}
