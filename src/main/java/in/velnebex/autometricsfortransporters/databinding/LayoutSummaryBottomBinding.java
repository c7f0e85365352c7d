/*
 * Declares the typed binding for the summary bottom-sheet layout: one LinearLayout field plus
 * twelve text views that show trip-stage values, and a bindable view-model slot. The static
 * inflate and bind factories pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass and fills these final fields through the protected constructor. setViewModel
 * is abstract so that the subclass can mark its bindings dirty and schedule a rebind. getViewModel
 * only returns the stored field.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.SummaryBottomVM;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;

public abstract class LayoutSummaryBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MyTextViewMedium tvAtDestinationYard;

  @NonNull
  public final MyTextViewMedium tvAtLoadingYard;

  @NonNull
  public final MyTextViewMedium tvAtPlant;

  @NonNull
  public final MyTextViewMedium tvDelivered;

  @NonNull
  public final MyTextViewMedium tvInTranistLoadingYard;

  @NonNull
  public final MyTextViewMedium tvInTransitDealer;

  @NonNull
  public final MyTextViewMedium tvInTransitDestinationYard;

  @NonNull
  public final MyTextViewMedium tvNearDealer;

  @NonNull
  public final MyTextViewMedium tvRakeAssinged;

  @NonNull
  public final MyTextViewMedium tvStartRailLoading;

  @NonNull
  public final MyTextViewMedium tvUnloadingAtDestination;

  @NonNull
  public final MyTextViewMedium tvUnloadingAtLoadingYard;

  /**
   * The subclass writes this field in setViewModel and reads it in executeBindings; while it is
   * null, every text view is bound to null.
   */
  @Bindable
  protected SummaryBottomVM mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, because each one is stored
   * in the field of the same position. _localFieldCount is how many observable fields the binding
   * watches.
   */
  protected LayoutSummaryBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, MyTextViewMedium tvAtDestinationYard,
      MyTextViewMedium tvAtLoadingYard, MyTextViewMedium tvAtPlant,
      MyTextViewMedium tvDelivered, MyTextViewMedium tvInTranistLoadingYard,
      MyTextViewMedium tvInTransitDealer, MyTextViewMedium tvInTransitDestinationYard,
      MyTextViewMedium tvNearDealer, MyTextViewMedium tvRakeAssinged,
      MyTextViewMedium tvStartRailLoading, MyTextViewMedium tvUnloadingAtDestination,
      MyTextViewMedium tvUnloadingAtLoadingYard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.tvAtDestinationYard = tvAtDestinationYard;
    this.tvAtLoadingYard = tvAtLoadingYard;
    this.tvAtPlant = tvAtPlant;
    this.tvDelivered = tvDelivered;
    this.tvInTranistLoadingYard = tvInTranistLoadingYard;
    this.tvInTransitDealer = tvInTransitDealer;
    this.tvInTransitDestinationYard = tvInTransitDestinationYard;
    this.tvNearDealer = tvNearDealer;
    this.tvRakeAssinged = tvRakeAssinged;
    this.tvStartRailLoading = tvStartRailLoading;
    this.tvUnloadingAtDestination = tvUnloadingAtDestination;
    this.tvUnloadingAtLoadingYard = tvUnloadingAtLoadingYard;
  }

  public abstract void setViewModel(@Nullable SummaryBottomVM viewModel);

  @Nullable
  public SummaryBottomVM getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. When attachToParent is true, parent is where the
   * inflated root ends up.
   */
  @NonNull
  public static LayoutSummaryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_summary_bottom and returns the binding typed to this class;
    // the explicit type argument avoids a cast here.
    return ViewDataBinding.<LayoutSummaryBottomBinding>inflateInternal(inflater, R.layout.layout_summary_bottom, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutSummaryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSummaryBottomBinding>inflateInternal(inflater, R.layout.layout_summary_bottom, null, false, component);
  }

  public static LayoutSummaryBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSummaryBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a layout_summary_bottom tree, or the cast of the
    // looked-up binding can fail.
    return (LayoutSummaryBottomBinding)bind(component, view, R.layout.layout_summary_bottom);
  }
}
