/*
 * Holds typed references to the views of the activity_barcode layout and to its BarcodeReaderVM
 * variable, and creates instances through static inflate and bind helpers. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the activity_barcode layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * fills the view fields once in its constructor and implements setViewModel.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeReaderVM;

/**
 * Binding for activity_barcode: the zxing scanner view, the torch button and the VIN and dealer
 * fields.
 */
public abstract class ActivityBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etVin;

  @NonNull
  public final Button switchFlashlight;

  @NonNull
  public final TextInputLayout tlDealerCode;

  @NonNull
  public final TextInputLayout tlVin;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Read through getViewModel. Only setViewModel, implemented by the subclass, writes it.
   */
  @Bindable
  protected BarcodeReaderVM mViewModel;

  /**
   * The view arguments arrive already looked up from the inflated layout. The subclass passes 0 as
   * the local field count because it observes nothing.
   */
  protected ActivityBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etVin, Button switchFlashlight, TextInputLayout tlDealerCode,
      TextInputLayout tlVin, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVin = etVin;
    this.switchFlashlight = switchFlashlight;
    this.tlDealerCode = tlDealerCode;
    this.tlVin = tlVin;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public abstract void setViewModel(@Nullable BarcodeReaderVM viewModel);

  @Nullable
  public BarcodeReaderVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form build the same
    // binding when no default component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to layout inflation. With attachToRoot false, the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not resolved for
    // the root view.
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, null, false, component);
  }

  public static ActivityBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an activity_barcode view tree that is already inflated, instead of inflating a
    // new one.
    return (ActivityBarcodeBinding)bind(component, view, R.layout.activity_barcode);
  }
}
