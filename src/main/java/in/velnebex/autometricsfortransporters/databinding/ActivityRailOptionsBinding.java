package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

/**
 * Binds activity_rail_options. The three view fields are set once at construction and are never
 * null. The view model can be replaced or cleared at any time through setViewModel.
 */
public abstract class ActivityRailOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewRegular tvTitle;

  @Bindable
  protected RailOptionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0.
   */
  protected ActivityRailOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout topbar, MyTextViewRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the buttons pick
   * up its click handlers.
   */
  public abstract void setViewModel(@Nullable RailOptionsViewModel viewModel);

  @Nullable
  public RailOptionsViewModel getViewModel() {
    // Null until a model has been set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityRailOptionsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityRailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRailOptionsBinding>inflateInternal(inflater, R.layout.activity_rail_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityRailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRailOptionsBinding>inflateInternal(inflater, R.layout.activity_rail_options, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_rail_options layout.
   */
  public static ActivityRailOptionsBinding bind(@NonNull View view) {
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
  public static ActivityRailOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRailOptionsBinding)bind(component, view, R.layout.activity_rail_options);
  }
}
