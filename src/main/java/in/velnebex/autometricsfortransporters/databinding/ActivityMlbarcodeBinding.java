/*
 * Typed handle to the views of the activity_mlbarcode layout: a camera PreviewView, two buttons,
 * and two input fields, each wrapped in a TextInputLayout. Every static inflate and bind factory
 * ends in a ViewDataBinding helper called with R.layout.activity_mlbarcode. The concrete subclass
 * supplies the eight views once, through the constructor. The layout has one BarcodeReaderVM
 * variable; its getter is here, and its setter is abstract so the subclass decides how a new value
 * is applied.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeReaderVM;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;

public abstract class ActivityMlbarcodeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the view the subclass located in
   * the inflated tree, and being final it is never reassigned.
   */
  @NonNull
  public final AutoCompleteTextView atDealerCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etVin;

  @NonNull
  public final MyTextViewMedium lblOr;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Button switchFlashlight;

  @NonNull
  public final TextInputLayout tlDealerCode;

  @NonNull
  public final TextInputLayout tlVin;

  /**
   * The bindable property behind getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected BarcodeReaderVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * view arguments come in alphabetical order of field name, not in the order of the subclass's
   * slot numbers.
   */
  protected ActivityMlbarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atDealerCode, Button btnSubmit, TextInputEditText etVin,
      MyTextViewMedium lblOr, PreviewView previewView, Button switchFlashlight,
      TextInputLayout tlDealerCode, TextInputLayout tlVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atDealerCode = atDealerCode;
    this.btnSubmit = btnSubmit;
    this.etVin = etVin;
    this.lblOr = lblOr;
    this.previewView = previewView;
    this.switchFlashlight = switchFlashlight;
    this.tlDealerCode = tlDealerCode;
    this.tlVin = tlVin;
  }

  /**
   * Left abstract so the concrete subclass controls whether a new view model marks anything dirty
   * or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BarcodeReaderVM viewModel);

  @Nullable
  public BarcodeReaderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_mlbarcode under root, adding it to root only when attachToRoot is true, and
   * uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityMlbarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMlbarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation, so a non-null root supplies the
    // layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityMlbarcodeBinding>inflateInternal(inflater, R.layout.activity_mlbarcode, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root view gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityMlbarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMlbarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMlbarcodeBinding>inflateInternal(inflater, R.layout.activity_mlbarcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mlbarcode instead of inflating a new one; the view
   * passed is expected to be that layout's root.
   */
  public static ActivityMlbarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMlbarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMlbarcodeBinding)bind(component, view, R.layout.activity_mlbarcode);
  }
}
