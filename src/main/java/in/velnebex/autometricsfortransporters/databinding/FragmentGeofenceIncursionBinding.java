/*
 * Holds typed references to the views of the fragment_geofence_incursion layout, plus two bindable
 * variables: a GeofenceIncursionAdapter and a GeofenseIncursionVM. The views are a Button, two
 * TextInputEditText fields with their TextInputLayouts, a ConstraintLayout, a SwipeRefreshLayout
 * and a RecyclerView under the root MotionLayout. Unlike the other two report bindings, it has no
 * AutoCompleteTextView. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the matching concrete binding. That binding implements the
 * abstract variable setters.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import in.velnebex.autometricsfortransporters.ui.geofence.GeofenceIncursionAdapter;
import in.velnebex.autometricsfortransporters.ui.geofence.GeofenseIncursionVM;

public abstract class FragmentGeofenceIncursionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MotionLayout constraintLayout7;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ConstraintLayout expandCollapseLayout;

  @NonNull
  public final RecyclerView lvGeofence;

  @NonNull
  public final SwipeRefreshLayout swipreRefreshLayout;

  @NonNull
  public final TextInputLayout tlFromDate;

  @NonNull
  public final TextInputLayout tlToDate;

  /**
   * Value behind getAdapter, written by the concrete setAdapter. It is null until set.
   */
  @Bindable
  protected GeofenceIncursionAdapter mAdapter;

  /**
   * Value behind getViewModel, written by the concrete setViewModel. It is null until set.
   */
  @Bindable
  protected GeofenseIncursionVM mViewModel;

  /**
   * Stores the views located by the subclass. The local field count tells the base class how many
   * observed objects to track.
   */
  protected FragmentGeofenceIncursionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, MotionLayout constraintLayout7,
      TextInputEditText etFromDate, TextInputEditText etToDate,
      ConstraintLayout expandCollapseLayout, RecyclerView lvGeofence,
      SwipeRefreshLayout swipreRefreshLayout, TextInputLayout tlFromDate,
      TextInputLayout tlToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.constraintLayout7 = constraintLayout7;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.expandCollapseLayout = expandCollapseLayout;
    this.lvGeofence = lvGeofence;
    this.swipreRefreshLayout = swipreRefreshLayout;
    this.tlFromDate = tlFromDate;
    this.tlToDate = tlToDate;
  }

  /**
   * The concrete binding decides which views react to a new adapter. null is accepted.
   */
  public abstract void setAdapter(@Nullable GeofenceIncursionAdapter adapter);

  @Nullable
  public GeofenceIncursionAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Also implemented by the concrete binding. It accepts null.
   */
  public abstract void setViewModel(@Nullable GeofenseIncursionVM viewModel);

  @Nullable
  public GeofenseIncursionVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. attachToRoot keeps its LayoutInflater meaning.
   */
  @NonNull
  public static FragmentGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_geofence_incursion selects this binding type in the base class.
    return ViewDataBinding.<FragmentGeofenceIncursionBinding>inflateInternal(inflater, R.layout.fragment_geofence_incursion, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with no parent and no attachment.
   */
  @NonNull
  public static FragmentGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceIncursionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofenceIncursionBinding>inflateInternal(inflater, R.layout.fragment_geofence_incursion, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static FragmentGeofenceIncursionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceIncursionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base lookup uses fragment_geofence_incursion.
    return (FragmentGeofenceIncursionBinding)bind(component, view, R.layout.fragment_geofence_incursion);
  }
}
