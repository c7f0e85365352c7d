/*
 * Declares the views of the truck list row and the @Bindable TrucksBean.Totalrecords field that
 * subclasses fill through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_truck. When the caller gives no
 * component, DataBindingUtil's default component is used.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemTruckBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icTruck;
  @NonNull
  public final MyTextViewRegular tvDriverPhno;
  @NonNull
  public final MyTextViewRegular tvTruckAddress;
  @NonNull
  public final MyTextViewRegular tvTruckNo;
  @NonNull
  public final MyTextViewLight tvTruckStatus;
  @NonNull
  public final CardView vehicleinfo;
  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns whatever was set
   * last, which may be null.
   */
  @Bindable
  protected TrucksBean.Totalrecords mViewModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ItemTruckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icTruck, MyTextViewRegular tvDriverPhno, MyTextViewRegular tvTruckAddress,
      MyTextViewRegular tvTruckNo, MyTextViewLight tvTruckStatus, CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTruck = icTruck;
    this.tvDriverPhno = tvDriverPhno;
    this.tvTruckAddress = tvTruckAddress;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  public abstract void setViewModel(@Nullable TrucksBean.Totalrecords ViewModel);

  @Nullable
  public TrucksBean.Totalrecords getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is whatever component was last set as
    // the default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_truck, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_truck and returns the binding for its root. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemTruckBinding>inflateInternal(inflater, R.layout.item_truck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_truck, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ItemTruckBinding>inflateInternal(inflater, R.layout.item_truck, null, false, component);
  }

  public static ItemTruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTruckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to have been inflated from R.layout.item_truck, and the binding found
    // for it is cast to this type.
    return (ItemTruckBinding)bind(component, view, R.layout.item_truck);
  }
}
