package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsAdapter;
import in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsViewModel;

/**
 * Exposes the views of fragment_pending_installations: the pending-installation list inside its
 * pull-to-refresh layout. It also declares two bindable variables, whose setters the subclass
 * supplies.
 */
public abstract class FragmentPendingInstallationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvPendingInstallations;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @Bindable
  protected PendingInstallationsAdapter mAdapter;

  @Bindable
  protected PendingInstallationsViewModel mViewModel;

  protected FragmentPendingInstallationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvPendingInstallations,
      SwipeRefreshLayout swipreRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPendingInstallations = lvPendingInstallations;
    this.swipreRefreshLayout = swipreRefreshLayout;
  }

  public abstract void setAdapter(@Nullable PendingInstallationsAdapter adapter);

  @Nullable
  public PendingInstallationsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PendingInstallationsViewModel viewModel);

  @Nullable
  public PendingInstallationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This designated {@code inflate} method uses an overload of {@code DataBindingComponent}
   * instead of `DataBindingUtil.DefaultComponent`.
   * @param inflater
   * @param root
   * @param attachToRoot
   * @param component
   *      The bindingComponent to be used by the Data Binding framework.
   *      This can be used to inject binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingInstallationsBinding>inflateInternal(inflater, R.layout.fragment_pending_installations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This designated {@code inflate} method uses an overload of {@code DataBindingComponent}
   * instead of `DataBindingUtil.DefaultComponent`.
   * @param inflater
   * @param component
   *      The bindingComponent to be used by the Data Binding framework.
   *      This can be used to inject binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingInstallationsBinding>inflateInternal(inflater, R.layout.fragment_pending_installations, null, false, component);
  }

  public static FragmentPendingInstallationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This designated {@code bind} method uses an overload of {@code DataBindingComponent}
   * instead of `DataBindingUtil.DefaultComponent`.
   * @param view
   * @param component
   *      The bindingComponent to be used by the Data Binding framework.
   *      This can be used to inject binding adapters.
   */
  @Deprecated
  public static FragmentPendingInstallationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingInstallationsBinding)bind(component, view, R.layout.fragment_pending_installations);
  }
}
