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
import in.velnebex.autometricsfortransporters.ui.nightdriving.NightDrivingTripsAdapter;
import in.velnebex.autometricsfortransporters.ui.nightdriving.NightDrivingViewModel;

/**
 * Exposes the views of fragment_night_driving: a truck picker, two date fields with their layouts,
 * a submit button, a collapsible filter area and the trip list. It also declares two bindable
 * variables, whose setters the subclass supplies.
 */
public abstract class FragmentNightDrivingBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atTruck;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MotionLayout constraintLayout4;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ConstraintLayout expandCollapseLayout;

  @NonNull
  public final RecyclerView lvNightDriving;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @NonNull
  public final TextInputLayout tlFromDate;

  @NonNull
  public final TextInputLayout tlToDate;

  @NonNull
  public final TextInputLayout tlTrucks;

  @Bindable
  protected NightDrivingTripsAdapter mAdapter;

  @Bindable
  protected NightDrivingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked. The subclass passes the views by
   * slot position, so the parameter order must not change. constraintLayout4 is the root view.
   */
  protected FragmentNightDrivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atTruck, Button btnSubmit,
      MotionLayout constraintLayout4, TextInputEditText etFromDate, TextInputEditText etToDate,
      ConstraintLayout expandCollapseLayout, RecyclerView lvNightDriving,
      SwipeRefreshLayout swipreRefreshLayout, TextInputLayout tlFromDate, TextInputLayout tlToDate,
      TextInputLayout tlTrucks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTruck = atTruck;
    this.btnSubmit = btnSubmit;
    this.constraintLayout4 = constraintLayout4;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.expandCollapseLayout = expandCollapseLayout;
    this.lvNightDriving = lvNightDriving;
    this.swipreRefreshLayout = swipreRefreshLayout;
    this.tlFromDate = tlFromDate;
    this.tlToDate = tlToDate;
    this.tlTrucks = tlTrucks;
  }

  /**
   * An implementation must store the value in mAdapter so getAdapter reflects it. Null is allowed.
   */
  public abstract void setAdapter(@Nullable NightDrivingTripsAdapter adapter);

  @Nullable
  public NightDrivingTripsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * An implementation must store the value in mViewModel. Null is allowed, and the getter returns
   * it unchanged.
   */
  public abstract void setViewModel(@Nullable NightDrivingViewModel viewModel);

  @Nullable
  public NightDrivingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNightDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so binding adapters set globally are used.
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
  public static FragmentNightDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the inflated view is not
    // added to it. If root is null, the view is created without a parent.
    return ViewDataBinding.<FragmentNightDrivingBinding>inflateInternal(inflater, R.layout.fragment_night_driving, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNightDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, using the default component.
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
  public static FragmentNightDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout attributes on the root view have no parent to resolve against here. The caller
    // attaches the view later.
    return ViewDataBinding.<FragmentNightDrivingBinding>inflateInternal(inflater, R.layout.fragment_night_driving, null, false, component);
  }

  public static FragmentNightDrivingBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_night_driving layout.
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
  public static FragmentNightDrivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_night_driving. A binding of another layout
    // would not match this type.
    return (FragmentNightDrivingBinding)bind(component, view, R.layout.fragment_night_driving);
  }
}
