/*
 * Holds typed references to the views of the fragment_continuous_travel layout, plus two bindable
 * variables: a ContinuousTravelAdapter and a ContinuousTravelVM. The views are an
 * AutoCompleteTextView, a Button, two TextInputEditText fields and their TextInputLayouts, a
 * ConstraintLayout, a SwipeRefreshLayout and a RecyclerView inside the root MotionLayout. Every
 * static inflate and bind factory goes through ViewDataBinding, which picks the concrete binding
 * for this layout id. The two variable setters are left abstract, so that concrete class decides
 * how a new value reaches the views. Callers inflate or bind first, then set the variables and
 * reach the views through the public final fields.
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
import in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelAdapter;
import in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelVM;

public abstract class FragmentContinuousTravelBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atTruck;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MotionLayout constraintLayout5;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ConstraintLayout expandCollapseLayout;

  @NonNull
  public final RecyclerView lvContinuous;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @NonNull
  public final TextInputLayout tlFromDate;

  @NonNull
  public final TextInputLayout tlToDate;

  @NonNull
  public final TextInputLayout tlTrucks;

  /**
   * Returned by getAdapter and written by the concrete setAdapter. It stays null until that setter
   * runs.
   */
  @Bindable
  protected ContinuousTravelAdapter mAdapter;

  /**
   * Returned by getViewModel and written by the concrete setViewModel. It is null until then.
   */
  @Bindable
  protected ContinuousTravelVM mViewModel;

  /**
   * Stores each view that the subclass has already located. _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve for this binding.
   */
  protected FragmentContinuousTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atTruck, Button btnSubmit,
      MotionLayout constraintLayout5, TextInputEditText etFromDate, TextInputEditText etToDate,
      ConstraintLayout expandCollapseLayout, RecyclerView lvContinuous,
      SwipeRefreshLayout swipreRefreshLayout, TextInputLayout tlFromDate,
      TextInputLayout tlToDate, TextInputLayout tlTrucks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTruck = atTruck;
    this.btnSubmit = btnSubmit;
    this.constraintLayout5 = constraintLayout5;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.expandCollapseLayout = expandCollapseLayout;
    this.lvContinuous = lvContinuous;
    this.swipreRefreshLayout = swipreRefreshLayout;
    this.tlFromDate = tlFromDate;
    this.tlToDate = tlToDate;
    this.tlTrucks = tlTrucks;
  }

  /**
   * Left abstract so the concrete binding decides what a new adapter triggers. It may be passed
   * null.
   */
  public abstract void setAdapter(@Nullable ContinuousTravelAdapter adapter);

  @Nullable
  public ContinuousTravelAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ContinuousTravelVM viewModel);

  @Nullable
  public ContinuousTravelVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. The root and attachToRoot arguments keep their
   * LayoutInflater meaning: with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentContinuousTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContinuousTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what lets the base class produce the binding class that matches
    // fragment_continuous_travel.
    return ViewDataBinding.<FragmentContinuousTravelBinding>inflateInternal(inflater, R.layout.fragment_continuous_travel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which matches the four-argument overload called
   * with null and false.
   */
  @NonNull
  public static FragmentContinuousTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContinuousTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContinuousTravelBinding>inflateInternal(inflater, R.layout.fragment_continuous_travel, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one. The view must come
   * from this layout.
   */
  @NonNull
  public static FragmentContinuousTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContinuousTravelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds because the lookup is keyed by fragment_continuous_travel.
    return (FragmentContinuousTravelBinding)bind(component, view, R.layout.fragment_continuous_travel);
  }
}
