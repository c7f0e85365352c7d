/*
 * Declares the typed view references and the model slot for a continuous-travel list item, plus
 * static factories for the item_continuous_travel layout. The constructor only stores the views it
 * receives, and a concrete subclass implements setViewModel and fills the text views. The inflate
 * overloads build a new hierarchy through the data binding runtime, while bind wraps a view that
 * is already inflated. The shorter overloads fall back to the default DataBindingComponent.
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
import in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemContinuousTravelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMap;

  @NonNull
  public final AppCompatImageView icTruck;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvEndAddress;

  @NonNull
  public final MyTextViewRegular tvFromDate;

  @NonNull
  public final MyTextViewRegular tvStartAddress;

  @NonNull
  public final MyTextViewRegular tvToDate;

  @NonNull
  public final MyTextViewRegular tvTruckNo;

  @NonNull
  public final MyTextViewMedium tvTruckStatus;

  @NonNull
  public final CardView vehicleinfo;

  /**
   * Holds the record last passed to setViewModel, which the subclass reads when rebinding and
   * getViewModel returns. It is null until a record is set.
   */
  @Bindable
  protected ContinuousTravelBean.Records mViewModel;

  /**
   * The views are assigned by position, in alphabetical order of their names. A subclass passing
   * them in another order would silently swap fields that share the type MyTextViewRegular.
   */
  protected ItemContinuousTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMap, AppCompatImageView icTruck, LinearLayout tripinfo,
      MyTextViewRegular tvEndAddress, MyTextViewRegular tvFromDate, MyTextViewRegular tvStartAddress,
      MyTextViewRegular tvToDate, MyTextViewRegular tvTruckNo, MyTextViewMedium tvTruckStatus,
      CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMap = icMap;
    this.icTruck = icTruck;
    this.tripinfo = tripinfo;
    this.tvEndAddress = tvEndAddress;
    this.tvFromDate = tvFromDate;
    this.tvStartAddress = tvStartAddress;
    this.tvToDate = tvToDate;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  public abstract void setViewModel(@Nullable ContinuousTravelBean.Records viewModel);

  @Nullable
  public ContinuousTravelBean.Records getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContinuousTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContinuousTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and when attachToRoot is true it also receives the
    // inflated root.
    return ViewDataBinding.<ItemContinuousTravelBinding>inflateInternal(inflater, R.layout.item_continuous_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContinuousTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContinuousTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemContinuousTravelBinding>inflateInternal(inflater, R.layout.item_continuous_travel, null, false, component);
  }

  public static ItemContinuousTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContinuousTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for a view that is already inflated,
    // and the result is cast to this type.
    return (ItemContinuousTravelBinding)bind(component, view, R.layout.item_continuous_travel);
  }
}
