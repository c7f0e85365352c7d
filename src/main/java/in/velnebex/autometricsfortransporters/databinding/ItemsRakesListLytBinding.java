/*
 * Exposes the items_rakes_list_lyt row's checkbox and text view as final fields, with no bindable
 * variable. The static inflate and bind factories pass the same layout id to
 * ViewDataBinding.inflateInternal or bind, and those without a component use the default
 * DataBindingComponent.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemsRakesListLytBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRakeIdNo;

  @NonNull
  public final TextView txtRakeIdNo;

  /**
   * Stores the two views that the subclass has looked up. No data fields are observed.
   */
  protected ItemsRakesListLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRakeIdNo, TextView txtRakeIdNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRakeIdNo = cbRakeIdNo;
    this.txtRakeIdNo = txtRakeIdNo;
  }

  @NonNull
  public static ItemsRakesListLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRakesListLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout params.
    return ViewDataBinding.<ItemsRakesListLytBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.items_rakes_list_lyt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsRakesListLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsRakesListLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the row's root are not applied.
    return ViewDataBinding.<ItemsRakesListLytBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.items_rakes_list_lyt, null, false, component);
  }

  public static ItemsRakesListLytBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsRakesListLytBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding registered for this layout id and view to this type.
    return (ItemsRakesListLytBinding)bind(component, view, in.velnebex.autometricsfortransporters.R.layout.items_rakes_list_lyt);
  }
}
