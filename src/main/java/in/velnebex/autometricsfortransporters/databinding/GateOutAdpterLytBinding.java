/*
 * Gives typed access to the three views of the gate-out list item layout: a delete icon, a dealer
 * label and a VIN label. The static inflate and bind methods all resolve to the same layout
 * resource. The overloads without a component supply DataBindingUtil's default. No bindable
 * variables are declared, so callers set content on the views directly.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class GateOutAdpterLytBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final MyTextViewLight tvDealer;

  @NonNull
  public final MyTextViewRegular tvVin;

  /**
   * The fields are final and filled once here from views the subclass found; the local field count
   * goes to the base class unchanged.
   */
  protected GateOutAdpterLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icDelete, MyTextViewLight tvDealer, MyTextViewRegular tvVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelete = icDelete;
    this.tvDealer = tvDealer;
    this.tvVin = tvVin;
  }

  @NonNull
  public static GateOutAdpterLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GateOutAdpterLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only informs
    // inflation and the tree stays detached.
    return ViewDataBinding.<GateOutAdpterLytBinding>inflateInternal(inflater, R.layout.gate_out_adpter_lyt, root, attachToRoot, component);
  }

  @NonNull
  public static GateOutAdpterLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GateOutAdpterLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root with no layout params taken from a
    // parent.
    return ViewDataBinding.<GateOutAdpterLytBinding>inflateInternal(inflater, R.layout.gate_out_adpter_lyt, null, false, component);
  }

  public static GateOutAdpterLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GateOutAdpterLytBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout without inflating; the cast assumes it came from
    // gate_out_adpter_lyt.
    return (GateOutAdpterLytBinding)bind(component, view, R.layout.gate_out_adpter_lyt);
  }
}
