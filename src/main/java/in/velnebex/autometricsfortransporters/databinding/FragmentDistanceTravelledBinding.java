/*
 * Holds typed references to the views of the fragment_distance_travelled layout, plus two bindable
 * variables: a DistanceTravelledAdapter and a DistanceTravelledViewModel. Besides the
 * AutoCompleteTextView, Button, two date-style TextInputEditText fields with their
 * TextInputLayouts, SwipeRefreshLayout and RecyclerView, it exposes a LinearLayout and a
 * MyTextViewMedium that the concrete binding fills with a total. Every static factory hands the
 * layout id to ViewDataBinding, which creates the concrete subclass. The variable setters are
 * abstract, so that subclass decides how changes reach the views. Callers inflate or bind, then
 * set the adapter and view model.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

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
import in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledAdapter;
import in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledViewModel;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;

public abstract class FragmentDistanceTravelledBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atTruck;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MotionLayout constraintLayout2;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ConstraintLayout expandCollapseLayout;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView lvDistanceTravelled;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @NonNull
  public final TextInputLayout tlFromDate;

  @NonNull
  public final TextInputLayout tlToDate;

  @NonNull
  public final TextInputLayout tlTrucks;

  /**
   * The text view whose content the concrete binding takes from the view model's total-distance
   * LiveData.
   */
  @NonNull
  public final MyTextViewMedium tvTotalTravelDistance;

  /**
   * Returned by getAdapter and assigned by the concrete setAdapter. It is null before the first
   * call.
   */
  @Bindable
  protected DistanceTravelledAdapter mAdapter;

  /**
   * Returned by getViewModel and assigned by the concrete setViewModel. It is null before the
   * first call.
   */
  @Bindable
  protected DistanceTravelledViewModel mViewModel;

  /**
   * Receives the views the subclass found and keeps them in final fields. _localFieldCount sizes
   * the base class's table of observed objects, which the concrete binding sets to one.
   */
  protected FragmentDistanceTravelledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atTruck, Button btnSubmit,
      MotionLayout constraintLayout2, TextInputEditText etFromDate, TextInputEditText etToDate,
      ConstraintLayout expandCollapseLayout, LinearLayout llTotal, RecyclerView lvDistanceTravelled,
      SwipeRefreshLayout swipreRefreshLayout, TextInputLayout tlFromDate, TextInputLayout tlToDate,
      TextInputLayout tlTrucks, MyTextViewMedium tvTotalTravelDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTruck = atTruck;
    this.btnSubmit = btnSubmit;
    this.constraintLayout2 = constraintLayout2;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.expandCollapseLayout = expandCollapseLayout;
    this.llTotal = llTotal;
    this.lvDistanceTravelled = lvDistanceTravelled;
    this.swipreRefreshLayout = swipreRefreshLayout;
    this.tlFromDate = tlFromDate;
    this.tlToDate = tlToDate;
    this.tlTrucks = tlTrucks;
    this.tvTotalTravelDistance = tvTotalTravelDistance;
  }

  /**
   * Abstract because the concrete binding, not this class, knows which views depend on the
   * adapter.
   */
  public abstract void setAdapter(@Nullable DistanceTravelledAdapter adapter);

  @Nullable
  public DistanceTravelledAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract for the same reason. The concrete version also re-reads the total text from the new
   * view model.
   */
  public abstract void setViewModel(@Nullable DistanceTravelledViewModel viewModel);

  @Nullable
  public DistanceTravelledViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot false lets root supply layout parameters
   * without adding the view to it.
   */
  @NonNull
  public static FragmentDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_distance_travelled is what makes the base class return this
    // binding type.
    return ViewDataBinding.<FragmentDistanceTravelledBinding>inflateInternal(inflater, R.layout.fragment_distance_travelled, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistanceTravelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDistanceTravelledBinding>inflateInternal(inflater, R.layout.fragment_distance_travelled, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_distance_travelled. It binds to it instead of
   * inflating anew.
   */
  @NonNull
  public static FragmentDistanceTravelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDistanceTravelledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the result can be cast to this type.
    return (FragmentDistanceTravelledBinding)bind(component, view, R.layout.fragment_distance_travelled);
  }
}
