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
import in.velnebex.autometricsfortransporters.ui.msiltrips.MSILHeroTripsAdapter;
import in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter;
import in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsViewModel;

/**
 * Exposes the views of fragment_msiltrips and its three bindable variables. The subclass supplies
 * the setters and the binding logic.
 */
public abstract class FragmentMsiltripsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvHeroTrips;

  @NonNull
  public final RecyclerView lvMsilTrips;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @Bindable
  protected MSILHeroTripsAdapter mHeroadapter;

  @Bindable
  protected MSILTripsAdapter mAdapter;

  @Bindable
  protected MSILTripsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views must arrive
   * in this parameter order, because the subclass passes them by slot position.
   */
  protected FragmentMsiltripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvHeroTrips, RecyclerView lvMsilTrips, SwipeRefreshLayout swipreRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvHeroTrips = lvHeroTrips;
    this.lvMsilTrips = lvMsilTrips;
    this.swipreRefreshLayout = swipreRefreshLayout;
  }

  /**
   * An implementation must store the value in mHeroadapter, or getHeroadapter returns a stale
   * adapter.
   */
  public abstract void setHeroadapter(@Nullable MSILHeroTripsAdapter heroadapter);

  @Nullable
  public MSILHeroTripsAdapter getHeroadapter() {
    return mHeroadapter;
  }

  public abstract void setAdapter(@Nullable MSILTripsAdapter adapter);

  @Nullable
  public MSILTripsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The getter returns whatever was last stored here. It may be null.
   */
  public abstract void setViewModel(@Nullable MSILTripsViewModel viewModel);

  @Nullable
  public MSILTripsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMsiltripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so any binding adapters set globally apply.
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
  public static FragmentMsiltripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentMsiltripsBinding>inflateInternal(inflater, R.layout.fragment_msiltrips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsiltripsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMsiltripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the layout's root view have nothing to resolve against.
    return ViewDataBinding.<FragmentMsiltripsBinding>inflateInternal(inflater, R.layout.fragment_msiltrips, null, false, component);
  }

  public static FragmentMsiltripsBinding bind(@NonNull View view) {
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
  public static FragmentMsiltripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_msiltrips layout. The cast
    // relies on that.
    return (FragmentMsiltripsBinding)bind(component, view, R.layout.fragment_msiltrips);
  }
}
