/*
 * Holds the six view references of the bulk bay-out screen and the inflate and bind factories for
 * fragment_bulk_upload_bayout. The subclass fills the references from the view tree. The binding
 * declares no variables, so the screen code has to fill the pickers, the select-all box and the
 * list itself. Every factory ends in inflateInternal or the library's bind with this layout id.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;

/**
 * Binding for fragment_bulk_upload_bayout: transporter and rake pickers, select-all, the VIN list and
 * the bay-out button.
 */
public abstract class FragmentBulkUploadBayoutBinding extends ViewDataBinding {
  /**
   * This field and the five after it are final and are set once by the subclass constructor.
   */
  @NonNull
  public final AutoCompleteTextView atRakes;

  @NonNull
  public final AutoCompleteTextView atTransporters;

  @NonNull
  public final Button btnBayOut;

  @NonNull
  public final CheckBox cbAll;

  /**
   * No adapter is ever set on this list through this binding or its subclass, so the screen must
   * set one.
   */
  @NonNull
  public final RecyclerView stockRecycler;

  @NonNull
  public final TextInputLayout tilTransporters;

  /**
   * The parameters are in alphabetical field order, so the subclass must pass the views in this
   * order rather than by slot.
   */
  protected FragmentBulkUploadBayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atRakes,
      AutoCompleteTextView atTransporters,
      Button btnBayOut,
      CheckBox cbAll,
      RecyclerView stockRecycler,
      TextInputLayout tilTransporters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atRakes = atRakes;
    this.atTransporters = atTransporters;
    this.btnBayOut = btnBayOut;
    this.cbAll = cbAll;
    this.stockRecycler = stockRecycler;
    this.tilTransporters = tilTransporters;
  }

  @NonNull
  public static FragmentBulkUploadBayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBulkUploadBayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout parameters and the screen is not added to
    // it.
    return ViewDataBinding.<FragmentBulkUploadBayoutBinding>inflateInternal(inflater, R.layout.fragment_bulk_upload_bayout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBulkUploadBayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBulkUploadBayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentBulkUploadBayoutBinding>inflateInternal(inflater, R.layout.fragment_bulk_upload_bayout, null, false, component);
  }

  public static FragmentBulkUploadBayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBulkUploadBayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding class the library
    // builds.
    return (FragmentBulkUploadBayoutBinding)bind(component, view, R.layout.fragment_bulk_upload_bayout);
  }
}
