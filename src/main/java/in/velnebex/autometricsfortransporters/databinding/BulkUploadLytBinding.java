/*
 * Declares the single view reference of one checklist row and the factory methods that inflate or
 * attach the row layout. The concrete subclass fills the reference from the view tree. Every
 * overload ends in inflateInternal or the library's bind with the bulk_upload_lyt id.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * Binding for bulk_upload_lyt, one VIN row of the bulk bay-out checklist.
 */
public abstract class BulkUploadLytBinding extends ViewDataBinding {
  /**
   * The row's checkbox. It is final, so it is set once by the subclass constructor and never
   * swapped.
   */
  @NonNull
  public final CheckBox txtVinNo;

  /**
   * Called only from a subclass after it has mapped the views; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected BulkUploadLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox txtVinNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVinNo = txtVinNo;
  }

  @NonNull
  public static BulkUploadLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulkUploadLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<BulkUploadLytBinding>inflateInternal(inflater, R.layout.bulk_upload_lyt, root, attachToRoot, component);
  }

  @NonNull
  public static BulkUploadLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulkUploadLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<BulkUploadLytBinding>inflateInternal(inflater, R.layout.bulk_upload_lyt, null, false, component);
  }

  public static BulkUploadLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulkUploadLytBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding class
    // to build for it.
    return (BulkUploadLytBinding)bind(component, view, R.layout.bulk_upload_lyt);
  }
}
