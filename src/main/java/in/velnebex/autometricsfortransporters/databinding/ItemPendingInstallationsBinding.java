/*
 * Declares the typed view fields of the pending installations list item and the static factories
 * that create or attach them. Each inflate path ends in inflateInternal with
 * R.layout.item_pending_installations, and bind passes that layout id to the base bind. The
 * overloads without a component use the default binding component. The row's data is a
 * PendingInstallationsBean.Records held in mViewModel, set through the subclass's setViewModel and
 * returned as is by getViewModel.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemPendingInstallationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icTruck;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvTransporterCode;

  @NonNull
  public final MyTextViewRegular tvTransporterName;

  @NonNull
  public final MyTextViewRegular tvTruckNo;

  @NonNull
  public final MyTextViewMedium tvTruckStatus;

  @NonNull
  public final CardView vehicleinfo;

  /**
   * Holds the installation record shown in this row; it is null until setViewModel runs.
   */
  @Bindable
  protected PendingInstallationsBean.Records mViewModel;

  /**
   * Stores each view the subclass resolved and passes the local field count unchanged to the base
   * class.
   */
  protected ItemPendingInstallationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icTruck, LinearLayout tripinfo,
      MyTextViewRegular tvTransporterCode, MyTextViewRegular tvTransporterName,
      MyTextViewRegular tvTruckNo, MyTextViewMedium tvTruckStatus, CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTruck = icTruck;
    this.tripinfo = tripinfo;
    this.tvTransporterCode = tvTransporterCode;
    this.tvTransporterName = tvTransporterName;
    this.tvTruckNo = tvTruckNo;
    this.tvTruckStatus = tvTruckStatus;
    this.vehicleinfo = vehicleinfo;
  }

  /**
   * Implementations store the record and decide whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable PendingInstallationsBean.Records viewModel);

  @Nullable
  public PendingInstallationsBean.Records getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the pending installations layout and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPendingInstallationsBinding>inflateInternal(inflater, R.layout.item_pending_installations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form, routed through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingInstallationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no layout parameters from a parent.
    return ViewDataBinding.<ItemPendingInstallationsBinding>inflateInternal(inflater, R.layout.item_pending_installations, null, false, component);
  }

  @NonNull
  public static ItemPendingInstallationsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingInstallationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the base binding for this view under the pending installations layout id and casts it
    // to this type.
    return (ItemPendingInstallationsBinding)bind(component, view, R.layout.item_pending_installations);
  }
}
