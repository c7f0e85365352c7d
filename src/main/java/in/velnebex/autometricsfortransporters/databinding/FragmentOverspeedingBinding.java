package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingAdapter;
import in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingViewModel;

/**
 * Exposes the views of fragment_overspeeding: a truck picker, from and to date fields with their
 * layouts, a submit button, a collapsible filter area and the overspeeding list. It also declares
 * two bindable variables, whose setters the subclass supplies.
 */
public abstract class FragmentOverspeedingBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atTruck;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MotionLayout constraintLayout8;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ConstraintLayout expandCollapseLayout;

  @NonNull
  public final RecyclerView lvOverspeeding;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @NonNull
  public final TextInputLayout tlFromDate;

  @NonNull
  public final TextInputLayout tlToDate;

  @NonNull
  public final TextInputLayout tlTrucks;

  @Bindable
  protected OverspeedingAdapter mAdapter;

  @Bindable
  protected OverspeedingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked. The subclass passes the views by
   * slot position, so this parameter order must stay fixed. constraintLayout8 is the MotionLayout
   * view.
   */
  protected FragmentOverspeedingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atTruck, Button btnSubmit, MotionLayout constraintLayout8,
      TextInputEditText etFromDate, TextInputEditText etToDate,
      ConstraintLayout expandCollapseLayout, RecyclerView lvOverspeeding,
      SwipeRefreshLayout swipreRefreshLayout, TextInputLayout tlFromDate, TextInputLayout tlToDate,
      TextInputLayout tlTrucks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTruck = atTruck;
    this.btnSubmit = btnSubmit;
    this.constraintLayout8 = constraintLayout8;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.expandCollapseLayout = expandCollapseLayout;
    this.lvOverspeeding = lvOverspeeding;
    this.swipreRefreshLayout = swipreRefreshLayout;
    this.tlFromDate = tlFromDate;
    this.tlToDate = tlToDate;
    this.tlTrucks = tlTrucks;
  }

  /**
   * An implementation must store the value in mAdapter, or getAdapter returns a stale value. Null
   * is allowed.
   */
  public abstract void setAdapter(@Nullable OverspeedingAdapter adapter);

  @Nullable
  public OverspeedingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * An implementation must store the value in mViewModel so getViewModel reflects it. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable OverspeedingViewModel viewModel);

  @Nullable
  public OverspeedingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so globally set binding adapters take effect.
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
  public static FragmentOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is not added to
    // it. If root is null, the view has no parent.
    return ViewDataBinding.<FragmentOverspeedingBinding>inflateInternal(inflater, R.layout.fragment_overspeeding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverspeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, using the default component.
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
  public static FragmentOverspeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the root view are not resolved against any
    // container. The caller must attach the view.
    return ViewDataBinding.<FragmentOverspeedingBinding>inflateInternal(inflater, R.layout.fragment_overspeeding, null, false, component);
  }

  public static FragmentOverspeedingBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_overspeeding layout.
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
  public static FragmentOverspeedingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_overspeeding. A binding for any other
    // layout does not match this type.
    return (FragmentOverspeedingBinding)bind(component, view, R.layout.fragment_overspeeding);
  }
}
