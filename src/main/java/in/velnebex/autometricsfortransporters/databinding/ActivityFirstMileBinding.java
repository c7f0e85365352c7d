/*
 * Exposes typed references to the id'd views of the activity_first_mile layout, such as the
 * dispatch time, trailer, TOS number and loading officer inputs, the VIN list, the add-VIN and
 * submit buttons and the title and no-VINs labels, along with two bindable slots: a
 * VinsListAdapter and a FirstMileViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass fills the
 * view fields through the protected constructor and implements both setters. Callers inflate or
 * bind first, then set the adapter so the list gets it on the next rebind.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.FirstMileViewModel;
import in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ActivityFirstMileBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atLoadingOfficer;

  @NonNull
  public final AppCompatButton btnAddVin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etTimeOfDispatch;

  @NonNull
  public final TextInputEditText etTosNo;

  @NonNull
  public final AutoCompleteTextView etTrailNo;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final RecyclerView lvVins;

  @NonNull
  public final TextInputLayout tlLoadingOfficer;

  @NonNull
  public final TextInputLayout tlTimeOfDispatch;

  @NonNull
  public final TextInputLayout tlTosNo;

  @NonNull
  public final TextInputLayout tlTrailerNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewMedium tvNoVins;

  @NonNull
  public final MyTextViewRegular tvTitle;

  /**
   * Null until set; the subclass setter also marks it dirty so the next rebind hands it to lvVins.
   */
  @Bindable
  protected VinsListAdapter mAdapter;

  /**
   * Kept for getViewModel; the subclass setter only stores it.
   */
  @Bindable
  protected FirstMileViewModel mViewModel;

  /**
   * Argument order must match the subclass's call; for example swapping etTimeOfDispatch and
   * etTosNo, both TextInputEditText, compiles but wires the wrong fields. etTrailNo is an
   * AutoCompleteTextView, not a TextInputEditText.
   */
  protected ActivityFirstMileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atLoadingOfficer, AppCompatButton btnAddVin, Button btnSubmit,
      TextInputEditText etTimeOfDispatch, TextInputEditText etTosNo,
      AutoCompleteTextView etTrailNo, LinearLayoutCompat llBtns, RecyclerView lvVins,
      TextInputLayout tlLoadingOfficer, TextInputLayout tlTimeOfDispatch,
      TextInputLayout tlTosNo, TextInputLayout tlTrailerNo, Toolbar toolbar, AppBarLayout topbar,
      MyTextViewMedium tvNoVins, MyTextViewRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atLoadingOfficer = atLoadingOfficer;
    this.btnAddVin = btnAddVin;
    this.btnSubmit = btnSubmit;
    this.etTimeOfDispatch = etTimeOfDispatch;
    this.etTosNo = etTosNo;
    this.etTrailNo = etTrailNo;
    this.llBtns = llBtns;
    this.lvVins = lvVins;
    this.tlLoadingOfficer = tlLoadingOfficer;
    this.tlTimeOfDispatch = tlTimeOfDispatch;
    this.tlTosNo = tlTosNo;
    this.tlTrailerNo = tlTrailerNo;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvNoVins = tvNoVins;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the adapter, raises a property change for it and
   * requests a rebind.
   */
  public abstract void setAdapter(@Nullable VinsListAdapter adapter);

  @Nullable
  public VinsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setViewModel(@Nullable FirstMileViewModel viewModel);

  @Nullable
  public FirstMileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFirstMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root joins the given parent follows attachToRoot, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityFirstMileBinding>inflateInternal(inflater, R.layout.activity_first_mile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstMileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached for the caller to add or set as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params of the root element are not resolved against any parent.
    return ViewDataBinding.<ActivityFirstMileBinding>inflateInternal(inflater, R.layout.activity_first_mile, null, false, component);
  }

  public static ActivityFirstMileBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstMileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_first_mile, the layout id passed along.
    return (ActivityFirstMileBinding)bind(component, view, R.layout.activity_first_mile);
  }
}
