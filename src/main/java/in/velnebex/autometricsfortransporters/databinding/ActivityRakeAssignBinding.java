package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import in.velnebex.autometricsfortransporters.ui.railmanagement.RakeAssignVM;
import in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

/**
 * Binds activity_rake_assign. The thirteen view fields are set once at construction and are never
 * null. Two bindable variables, the VIN list adapter and a RakeAssignVM, can be replaced or
 * cleared.
 */
public abstract class ActivityRakeAssignBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atGpsDevice;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etFnrNo;

  @NonNull
  public final TextInputEditText etTimeOfDispatch;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final RecyclerView lvVins;

  @NonNull
  public final TextInputLayout tlFnrNo;

  @NonNull
  public final TextInputLayout tlGpsDevices;

  @NonNull
  public final TextInputLayout tlTimeOfDispatch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewRegular tvAssetName;

  @NonNull
  public final MyTextViewMedium tvNoVins;

  @Bindable
  protected VinsListAdapter mAdapter;

  @Bindable
  protected RakeAssignVM mViewModel;

  /**
   * The argument order must match the casts the subclass passes. Swapping two arguments of the
   * same type, such as the three TextInputLayouts or the two TextInputEditTexts, would still
   * compile but would bind the wrong view.
   */
  protected ActivityRakeAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atGpsDevice, Button btnSubmit, TextInputEditText etFnrNo,
      TextInputEditText etTimeOfDispatch, LinearLayoutCompat llBtns, RecyclerView lvVins,
      TextInputLayout tlFnrNo, TextInputLayout tlGpsDevices, TextInputLayout tlTimeOfDispatch,
      Toolbar toolbar, AppBarLayout topbar, MyTextViewRegular tvAssetName,
      MyTextViewMedium tvNoVins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atGpsDevice = atGpsDevice;
    this.btnSubmit = btnSubmit;
    this.etFnrNo = etFnrNo;
    this.etTimeOfDispatch = etTimeOfDispatch;
    this.llBtns = llBtns;
    this.lvVins = lvVins;
    this.tlFnrNo = tlFnrNo;
    this.tlGpsDevices = tlGpsDevices;
    this.tlTimeOfDispatch = tlTimeOfDispatch;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAssetName = tvAssetName;
    this.tvNoVins = tvNoVins;
  }

  /**
   * Implementations must store the adapter in mAdapter and schedule a rebind so lvVins receives
   * it.
   */
  public abstract void setAdapter(@Nullable VinsListAdapter adapter);

  @Nullable
  public VinsListAdapter getAdapter() {
    // Null until an adapter has been set, and again after setAdapter(null).
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable RakeAssignVM viewModel);

  @Nullable
  public RakeAssignVM getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRakeAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing type validation errors with the
   * base Binding library when it is compiled with different version that does
   * not include DataBindingComponent. Imports of types are still handled
   * properly, but if a different type is passed in, it will cause a runtime
   * error when the Binding classes are loaded.
   */
  @NonNull
  @Deprecated
  public static ActivityRakeAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRakeAssignBinding>inflateInternal(inflater, R.layout.activity_rake_assign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRakeAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing type validation errors with the
   * base Binding library when it is compiled with different version that does
   * not include DataBindingComponent. Imports of types are still handled
   * properly, but if a different type is passed in, it will cause a runtime
   * error when the Binding classes are loaded.
   */
  @NonNull
  @Deprecated
  public static ActivityRakeAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRakeAssignBinding>inflateInternal(inflater, R.layout.activity_rake_assign, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_rake_assign layout.
   */
  public static ActivityRakeAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing type validation errors with the
   * base Binding library when it is compiled with different version that does
   * not include DataBindingComponent. Imports of types are still handled
   * properly, but if a different type is passed in, it will cause a runtime
   * error when the Binding classes are loaded.
   */
  @Deprecated
  public static ActivityRakeAssignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRakeAssignBinding)bind(component, view, R.layout.activity_rake_assign);
  }
}
