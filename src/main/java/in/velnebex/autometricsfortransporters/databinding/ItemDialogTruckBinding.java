/*
 * Declares the checkbox, the container and the truck model slot for the item_dialog_truck layout,
 * along with static factories that inflate or bind it. The constructor stores the two views passed
 * in by a concrete subclass, which implements setViewModel and writes the truck text. The
 * overloads without a component use the default DataBindingComponent from DataBindingUtil.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.TrucksBean;

public abstract class ItemDialogTruckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout cl;

  /**
   * This is set only through setViewModel in a subclass and returned as is by getViewModel. It is
   * null until a truck is set.
   */
  @Bindable
  protected TrucksBean mViewModel;

  protected ItemDialogTruckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, LinearLayout cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cl = cl;
  }

  public abstract void setViewModel(@Nullable TrucksBean viewModel);

  @Nullable
  public TrucksBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDialogTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and when attachToRoot is true it receives the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogTruckBinding>inflateInternal(inflater, R.layout.item_dialog_truck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemDialogTruckBinding>inflateInternal(inflater, R.layout.item_dialog_truck, null, false, component);
  }

  public static ItemDialogTruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogTruckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime creates for an already inflated view, and
    // the result is cast to this type.
    return (ItemDialogTruckBinding)bind(component, view, R.layout.item_dialog_truck);
  }
}
