/*
 * Holds the three views of the VIN row (icDelete, tvDealer and tvVin) as public final fields set
 * once in the constructor. It declares no bound variable and no view model field. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_vin.
 * DataBindingUtil's default component is supplied when none is passed.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemVinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icDelete;
  @NonNull
  public final MyTextViewLight tvDealer;
  @NonNull
  public final MyTextViewRegular tvVin;

  protected ItemVinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icDelete, MyTextViewLight tvDealer, MyTextViewRegular tvVin) {
    // _localFieldCount is forwarded to ViewDataBinding for observable-field tracking. The three
    // views are stored in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelete = icDelete;
    this.tvDealer = tvDealer;
    this.tvVin = tvVin;
  }

  @NonNull
  public static ItemVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vin into root when attachToRoot is true. Otherwise root is used only
    // for layout params. Returns the binding for the new view.
    return ViewDataBinding.<ItemVinBinding>inflateInternal(inflater, R.layout.item_vin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_vin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ItemVinBinding>inflateInternal(inflater, R.layout.item_vin, null, false, component);
  }

  public static ItemVinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_vin. The binding found for it is cast to this type.
    return (ItemVinBinding) bind(component, view, R.layout.item_vin);
  }
}
