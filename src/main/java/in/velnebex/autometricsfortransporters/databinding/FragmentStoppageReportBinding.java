/*
 * Exposes the stoppage report screen's views as final typed fields, including truck and duration
 * pickers, date inputs, a submit button and a swipe-refresh list. It also holds two bindable
 * variables, a StoppageAdapter and a StoppageVM. Instances come from the inflate overloads or from
 * bind on an existing view. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_stoppage_report, passing DataBindingUtil's default component when none is
 * supplied. The setters are abstract, so how a variable change reaches the views is left to the
 * concrete subclass; the getters only return the stored fields.
 */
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
import in.velnebex.autometricsfortransporters.ui.stoppage.StoppageAdapter;
import in.velnebex.autometricsfortransporters.ui.stoppage.StoppageVM;

public abstract class FragmentStoppageReportBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atDuration;

  @NonNull
  public final AutoCompleteTextView atTruck;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MotionLayout constraintLayout13;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ConstraintLayout expandCollapseLayout;

  @NonNull
  public final RecyclerView lvStoppage;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @NonNull
  public final TextInputLayout tlDuration;

  @NonNull
  public final TextInputLayout tlFromDate;

  @NonNull
  public final TextInputLayout tlToDate;

  @NonNull
  public final TextInputLayout tlTrucks;

  /**
   * Holds whatever setAdapter stored, and getAdapter returns it as is, including null.
   */
  @Bindable
  protected StoppageAdapter mAdapter;

  @Bindable
  protected StoppageVM mViewModel;

  /**
   * All thirteen views are supplied by the concrete subclass from the inflated tree. Each is
   * stored once and never reassigned.
   */
  protected FragmentStoppageReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atDuration, AutoCompleteTextView atTruck,
      Button btnSubmit, MotionLayout constraintLayout13, TextInputEditText etFromDate,
      TextInputEditText etToDate, ConstraintLayout expandCollapseLayout, RecyclerView lvStoppage,
      SwipeRefreshLayout swipreRefreshLayout, TextInputLayout tlDuration,
      TextInputLayout tlFromDate, TextInputLayout tlToDate, TextInputLayout tlTrucks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atDuration = atDuration;
    this.atTruck = atTruck;
    this.btnSubmit = btnSubmit;
    this.constraintLayout13 = constraintLayout13;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.expandCollapseLayout = expandCollapseLayout;
    this.lvStoppage = lvStoppage;
    this.swipreRefreshLayout = swipreRefreshLayout;
    this.tlDuration = tlDuration;
    this.tlFromDate = tlFromDate;
    this.tlToDate = tlToDate;
    this.tlTrucks = tlTrucks;
  }

  /**
   * Implementations must store the value in mAdapter for getAdapter to return it.
   */
  public abstract void setAdapter(@Nullable StoppageAdapter adapter);

  @Nullable
  public StoppageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable StoppageVM viewModel);

  @Nullable
  public StoppageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoppageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoppageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and the binding for it is still
    // returned.
    return ViewDataBinding.<FragmentStoppageReportBinding>inflateInternal(inflater, R.layout.fragment_stoppage_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoppageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoppageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentStoppageReportBinding>inflateInternal(inflater, R.layout.fragment_stoppage_report, null, false, component);
  }

  public static FragmentStoppageReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoppageReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_stoppage_report for the cast to hold.
    return (FragmentStoppageReportBinding)bind(component, view, R.layout.fragment_stoppage_report);
  }
}
