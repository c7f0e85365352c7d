/*
 * Holds direct references to the views of the VIN scanner layout and to the bindable view model.
 * It also offers the static ways to inflate that layout or bind an existing view to it. Each
 * inflate and bind overload without a component passes the default DataBindingComponent on. The
 * overloads taking the component as Object hand the layout id to the ViewDataBinding helpers,
 * which create the concrete binding. The constructor only stores the views it is given;
 * setViewmodel is left to the concrete subclass.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.VinScanVM;

/**
 * Binding for activity_vin_scanner: the camera preview, the VIN and bay fields, the damage choice
 * and the action buttons, plus the viewmodel variable.
 */
public abstract class ActivityVinScannerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton damage;

  @NonNull
  public final TextInputEditText damageRemarksEt;

  @NonNull
  public final AutoCompleteTextView etBayNo;

  @NonNull
  public final ScrollView formScroll;

  @NonNull
  public final RadioButton noDamage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RadioGroup radioGrop;

  @NonNull
  public final Button signatureBtn;

  @NonNull
  public final TextInputEditText smsEtVin;

  @NonNull
  public final TextInputLayout smsTlVin;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Button switchFlashlight;

  @NonNull
  public final Button takePicsBtn;

  @NonNull
  public final TextInputLayout tlDamageRemrks;

  @NonNull
  public final TextInputLayout tlDealerCode;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as stored, which may be null.
   */
  @Bindable
  protected VinScanVM mViewmodel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The view arguments are
   * stored as given, and the annotations mark each field non-null.
   */
  protected ActivityVinScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton damage,
      TextInputEditText damageRemarksEt,
      AutoCompleteTextView etBayNo,
      ScrollView formScroll,
      RadioButton noDamage,
      PreviewView previewView,
      RadioGroup radioGrop,
      Button signatureBtn,
      TextInputEditText smsEtVin,
      TextInputLayout smsTlVin,
      Button submitBtn,
      Button switchFlashlight,
      Button takePicsBtn,
      TextInputLayout tlDamageRemrks,
      TextInputLayout tlDealerCode) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.damage = damage;
    this.damageRemarksEt = damageRemarksEt;
    this.etBayNo = etBayNo;
    this.formScroll = formScroll;
    this.noDamage = noDamage;
    this.previewView = previewView;
    this.radioGrop = radioGrop;
    this.signatureBtn = signatureBtn;
    this.smsEtVin = smsEtVin;
    this.smsTlVin = smsTlVin;
    this.submitBtn = submitBtn;
    this.switchFlashlight = switchFlashlight;
    this.takePicsBtn = takePicsBtn;
    this.tlDamageRemrks = tlDamageRemrks;
    this.tlDealerCode = tlDealerCode;
  }

  public abstract void setViewmodel(@Nullable VinScanVM viewmodel);

  @Nullable
  public VinScanVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVinScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVinScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityVinScannerBinding>inflateInternal(inflater, R.layout.activity_vin_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVinScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVinScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityVinScannerBinding>inflateInternal(inflater, R.layout.activity_vin_scanner, null, false, component);
  }

  public static ActivityVinScannerBinding bind(@NonNull View view) {
    // Passes the default component, which may be null, to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVinScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_vin_scanner.
    return (ActivityVinScannerBinding)bind(component, view, R.layout.activity_vin_scanner);
  }
}
