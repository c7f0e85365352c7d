/*
 * Provides the inflate and bind entry points for display_vins_list_lyt. This binding keeps no view
 * fields, so callers reach the layout only through getRoot. Each overload ends in inflateInternal
 * or the library's bind with that layout id.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * Binding for display_vins_list_lyt, a layout with no views that code reaches.
 */
public abstract class DisplayVinsListLytBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the binding component, root and observable count go
   * up.
   */
  protected DisplayVinsListLytBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DisplayVinsListLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayVinsListLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<DisplayVinsListLytBinding>inflateInternal(inflater, R.layout.display_vins_list_lyt, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayVinsListLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayVinsListLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the root gets no container layout parameters.
    return ViewDataBinding.<DisplayVinsListLytBinding>inflateInternal(inflater, R.layout.display_vins_list_lyt, null, false, component);
  }

  public static DisplayVinsListLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplayVinsListLytBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding class the library
    // builds.
    return (DisplayVinsListLytBinding)bind(component, view, R.layout.display_vins_list_lyt);
  }
}
