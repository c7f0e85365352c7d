/*
 * Holds the single scanner view of the activity_barcode_reader layout and builds instances through
 * static helpers. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, while bind attaches to a view tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import in.velnebex.autometricsfortransporters.R;

/**
 * Binding for activity_barcode_reader: only the zxing scanner view, and no variables.
 */
public abstract class ActivityBarcodeReaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass found in the layout.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * The subclass passes 0 as the local field count, since nothing here is observed.
   */
  protected ActivityBarcodeReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation. With attachToRoot false, the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ActivityBarcodeReaderBinding>inflateInternal(inflater, R.layout.activity_barcode_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters that depend on a parent are not resolved for the
    // root view.
    return ViewDataBinding.<ActivityBarcodeReaderBinding>inflateInternal(inflater, R.layout.activity_barcode_reader, null, false, component);
  }

  public static ActivityBarcodeReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBarcodeReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views of an activity_barcode_reader tree that is already inflated, instead of
    // inflating new ones.
    return (ActivityBarcodeReaderBinding)bind(component, view, R.layout.activity_barcode_reader);
  }
}
