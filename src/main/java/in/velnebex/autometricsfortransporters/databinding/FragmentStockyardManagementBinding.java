/*
 * Exposes the stockyard management screen's views as final typed fields and holds two bindable
 * variables, a StockyardAdapter and a StockyardVM, that the concrete subclass consumes. Callers
 * create the binding through the inflate overloads, or attach it to an existing view with bind.
 * Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_stockyard_management, using DataBindingUtil's default component when none is
 * given. The setters are abstract so the subclass can mark dirty flags and schedule a rebind when
 * a variable changes. The getters only return the stored field.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardAdapter;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardVM;

public abstract class FragmentStockyardManagementBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atTransporter;

  @NonNull
  public final ExtendedFloatingActionButton dashboardFab;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final RecyclerView stockRecycler;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @NonNull
  public final TextInputLayout tlTransporter;

  /**
   * Stored by setAdapter. The subclass uses it in no binding expression, so it is only read back
   * through getAdapter.
   */
  @Bindable
  protected StockyardAdapter mAdapter;

  /**
   * The subclass reads this in executeBindings to build extendedFab's click listener. Null leaves
   * that button with no listener.
   */
  @Bindable
  protected StockyardVM mViewmodel;

  /**
   * The views arrive already located by the subclass's mapBindings call. The parameter order, not
   * the layout order, decides which array slot feeds which field.
   */
  protected FragmentStockyardManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atTransporter,
      ExtendedFloatingActionButton dashboardFab, ExtendedFloatingActionButton extendedFab,
      RecyclerView stockRecycler, SwipeRefreshLayout swipreRefreshLayout,
      TextInputLayout tlTransporter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTransporter = atTransporter;
    this.dashboardFab = dashboardFab;
    this.extendedFab = extendedFab;
    this.stockRecycler = stockRecycler;
    this.swipreRefreshLayout = swipreRefreshLayout;
    this.tlTransporter = tlTransporter;
  }

  /**
   * Implementations must store the value in mAdapter for getAdapter to return it.
   */
  public abstract void setAdapter(@Nullable StockyardAdapter adapter);

  @Nullable
  public StockyardAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the value in mViewmodel and request a rebind, so the click wiring
   * follows the new value.
   */
  public abstract void setViewmodel(@Nullable StockyardVM viewmodel);

  @Nullable
  public StockyardVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStockyardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockyardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockyardManagementBinding>inflateInternal(inflater, R.layout.fragment_stockyard_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockyardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockyardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentStockyardManagementBinding>inflateInternal(inflater, R.layout.fragment_stockyard_management, null, false, component);
  }

  public static FragmentStockyardManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockyardManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_stockyard_management for the cast to succeed.
    return (FragmentStockyardManagementBinding)bind(component, view, R.layout.fragment_stockyard_management);
  }
}
