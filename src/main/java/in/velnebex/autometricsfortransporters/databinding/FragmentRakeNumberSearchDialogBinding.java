/*
 * Exposes the three views of the rake number search dialog layout (a search field, a list and an
 * OK button) as typed fields. It also gives static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rake_number_search_dialog. The
 * concrete class that comes back is therefore picked by the data binding library, not here. The
 * view fields are final and set once by the constructor.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.velnebex.autometricsfortransporters.R;

public abstract class FragmentRakeNumberSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvRakeNo;

  /**
   * Called by the concrete binding with views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes zero.
   */
  protected FragmentRakeNumberSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, EditText etSearch, RecyclerView rvRakeNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.rvRakeNo = rvRakeNo;
  }

  @NonNull
  public static FragmentRakeNumberSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRakeNumberSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the binding for it is
    // still returned.
    return ViewDataBinding.<FragmentRakeNumberSearchDialogBinding>inflateInternal(inflater, R.layout.fragment_rake_number_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRakeNumberSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRakeNumberSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentRakeNumberSearchDialogBinding>inflateInternal(inflater, R.layout.fragment_rake_number_search_dialog, null, false, component);
  }

  public static FragmentRakeNumberSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRakeNumberSearchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_rake_number_search_dialog for this cast to
    // hold.
    return (FragmentRakeNumberSearchDialogBinding)bind(component, view, R.layout.fragment_rake_number_search_dialog);
  }
}
