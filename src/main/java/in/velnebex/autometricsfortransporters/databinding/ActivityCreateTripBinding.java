/*
 * Exposes typed references to the id'd views of the activity_create_trip layout, such as the rail
 * number field, the OEM, plant code and yard pickers, the submit button, toolbar and asset name
 * label, plus a bindable CreateTripVM slot. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this one layout id. A concrete subclass supplies
 * the views through the protected constructor and implements setViewModel. Callers inflate or bind
 * first, then set the view model on the returned instance.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.CreateTripVM;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ActivityCreateTripBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atLoadingRailYard;

  @NonNull
  public final AutoCompleteTextView atOem;

  @NonNull
  public final AutoCompleteTextView atPlantCode;

  @NonNull
  public final AutoCompleteTextView atUnloadingRailYard;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etRailNo;

  @NonNull
  public final TextInputLayout tlLoadingRailYard;

  @NonNull
  public final TextInputLayout tlOem;

  @NonNull
  public final TextInputLayout tlPlantCode;

  @NonNull
  public final TextInputLayout tlRailNo;

  @NonNull
  public final TextInputLayout tlUnloadingRailYard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewRegular tvAssetName;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected CreateTripVM mViewModel;

  /**
   * Argument order must match the subclass's call exactly, because views of one type, such as the
   * four AutoCompleteTextViews or five TextInputLayouts, would be swapped without any error if
   * reordered; _localFieldCount tells the super class how many observable fields it tracks.
   */
  protected ActivityCreateTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atLoadingRailYard, AutoCompleteTextView atOem,
      AutoCompleteTextView atPlantCode, AutoCompleteTextView atUnloadingRailYard,
      Button btnSubmit, TextInputEditText etRailNo, TextInputLayout tlLoadingRailYard,
      TextInputLayout tlOem, TextInputLayout tlPlantCode, TextInputLayout tlRailNo,
      TextInputLayout tlUnloadingRailYard, Toolbar toolbar, AppBarLayout topbar,
      MyTextViewRegular tvAssetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atLoadingRailYard = atLoadingRailYard;
    this.atOem = atOem;
    this.atPlantCode = atPlantCode;
    this.atUnloadingRailYard = atUnloadingRailYard;
    this.btnSubmit = btnSubmit;
    this.etRailNo = etRailNo;
    this.tlLoadingRailYard = tlLoadingRailYard;
    this.tlOem = tlOem;
    this.tlPlantCode = tlPlantCode;
    this.tlRailNo = tlRailNo;
    this.tlUnloadingRailYard = tlUnloadingRailYard;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAssetName = tvAssetName;
  }

  /**
   * The subclass decides whether setting the view model marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable CreateTripVM viewModel);

  @Nullable
  public CreateTripVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the app-wide default DataBindingComponent, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root joins the given parent follows attachToRoot, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityCreateTripBinding>inflateInternal(inflater, R.layout.activity_create_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back unattached and the caller must add it or set
    // it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params of the root element are not resolved against any parent.
    return ViewDataBinding.<ActivityCreateTripBinding>inflateInternal(inflater, R.layout.activity_create_trip, null, false, component);
  }

  public static ActivityCreateTripBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_create_trip, since that is the
    // layout id passed along.
    return (ActivityCreateTripBinding)bind(component, view, R.layout.activity_create_trip);
  }
}
