/*
 * Gives typed access to the single WebView in the SMS dashboard layout. Static factories either
 * inflate that layout or wrap a view already inflated from it. All overloads route to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sms_dashboard. Overloads without
 * a component argument pass DataBindingUtil's default component. The WebView field is final and
 * set once by the constructor.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public abstract class FragmentSmsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewSms;

  /**
   * Receives the WebView that the concrete subclass has already found in the inflated tree.
   * _localFieldCount is passed through to the base class.
   */
  protected FragmentSmsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewSms = webviewSms;
  }

  @NonNull
  public static FragmentSmsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsDashboardBinding>inflateInternal(inflater, R.layout.fragment_sms_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSmsDashboardBinding>inflateInternal(inflater, R.layout.fragment_sms_dashboard, null, false, component);
  }

  public static FragmentSmsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_sms_dashboard for the cast to hold.
    return (FragmentSmsDashboardBinding)bind(component, view, R.layout.fragment_sms_dashboard);
  }
}
