/*
 * Declares the typed view fields of the night driving list item and the static factories that
 * create or attach them. Both inflate paths end in inflateInternal with
 * R.layout.item_night_driving, and bind passes that same layout id to the base bind. The overloads
 * without a component argument fill in the default binding component before delegating. A subclass
 * supplies setViewModel, which stores a NightDrivingBean.Response in mViewModel, and getViewModel
 * returns whatever was stored last.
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
import in.velnebex.autometricsfortransporters.ui.nightdriving.NightDrivingBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemNightDrivingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMap;

  @NonNull
  public final AppCompatImageView icTruck;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvEndAddress;

  @NonNull
  public final MyTextViewRegular tvEndTime;

  @NonNull
  public final MyTextViewRegular tvStartAddress;

  @NonNull
  public final MyTextViewRegular tvStartTime;

  @NonNull
  public final MyTextViewRegular tvTotalTravelDistance;

  @NonNull
  public final MyTextViewRegular tvTotalTravelTime;

  @NonNull
  public final MyTextViewRegular tvTruckNo;

  @NonNull
  public final MyTextViewLight tvTruckStatus;

  @NonNull
  public final CardView vehicleinfo;

  /**
   * Holds the trip record shown by this row; it is null until setViewModel runs, and every
   * displayed text is derived from it.
   */
  @Bindable
  protected NightDrivingBean.Response mViewModel;

  /**
   * Receives views the subclass has already resolved from the layout. The local field count goes
   * unchanged to the base class, and each view is kept in a final field for direct access.
   */
  protected ItemNightDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMap, AppCompatImageView icTruck, LinearLayout tripinfo,
      MyTextViewRegular tvEndAddress, MyTextViewRegular tvEndTime,
      MyTextViewRegular tvStartAddress, MyTextViewRegular tvStartTime,
      MyTextViewRegular tvTotalTravelDistance, MyTextViewRegular tvTotalTravelTime,
      MyTextViewRegular tvTruckNo, MyTextViewLight tvTruckStatus, CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMap = icMap;
    this.icTruck = icTruck;
    this.tripinfo = tripinfo;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTotalTravelDistance = tvTotalTravelDistance;
    this.tvTotalTravelTime = tvTotalTravelTime;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  /**
   * Implementations store the record and decide whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable NightDrivingBean.Response viewModel);

  @Nullable
  public NightDrivingBean.Response getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNightDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNightDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable java.lang.Object component) {
    // Inflates the night driving item layout and attaches it to root only when attachToRoot is
    // true; the result is typed to this binding.
    return ViewDataBinding.<ItemNightDrivingBinding>inflateInternal(inflater, R.layout.item_night_driving, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNightDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNightDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // Passes no parent and false, so the view is created detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ItemNightDrivingBinding>inflateInternal(inflater, R.layout.item_night_driving, null, false, component);
  }

  @NonNull
  public static ItemNightDrivingBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNightDrivingBinding bind(@NonNull View view,
      @Nullable java.lang.Object component) {
    // Asks the base class for the binding of an existing view under the night driving layout id
    // and casts it to this type.
    return (ItemNightDrivingBinding)bind(component, view, R.layout.item_night_driving);
  }
}
