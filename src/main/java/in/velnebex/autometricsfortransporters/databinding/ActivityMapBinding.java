package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.map.MapActivityViewModel;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

/**
 * Binds activity_map: a toolbar whose title view shows viewModel.truck, and the map WebView.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewRegular tvAssetName;

  @NonNull
  public final WebView wvMap;

  @Bindable
  protected MapActivityViewModel mViewModel;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout topbar, MyTextViewRegular tvAssetName, WebView wvMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAssetName = tvAssetName;
    this.wvMap = wvMap;
  }

  public abstract void setViewModel(@Nullable MapActivityViewModel viewModel);

  @Nullable
  public MapActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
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
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
