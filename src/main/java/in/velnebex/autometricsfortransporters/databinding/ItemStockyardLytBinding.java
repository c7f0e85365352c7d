/*
 * Declares the fields and creation entry points for the stockyard list item, whose fourteen child
 * views are held as final fields for callers to use directly. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_stockyard_lyt, and
 * the library picks the concrete subclass for that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so nothing is
 * bound into these views after creation.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemStockyardLytBinding extends ViewDataBinding {
  @NonNull
  public final MyTextViewRegular bayInLbl;

  @NonNull
  public final MyTextViewRegular bayOutLbl;

  @NonNull
  public final MyTextViewRegular bayRakeCode;

  @NonNull
  public final LinearLayout btActions;

  @NonNull
  public final MyTextViewRegular gateInLbl;

  @NonNull
  public final MyTextViewRegular gateOutLbl;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final MyTextViewRegular parkingCellNo;

  @NonNull
  public final MyTextViewMedium statusBt;

  @NonNull
  public final MyTextViewRegular transporterNameLbl;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvLocation;

  @NonNull
  public final CardView vehicleinfo;

  @NonNull
  public final MyTextViewRegular vinNo;

  /**
   * A subclass passes the views it located and the count of observed local fields. The argument
   * order must match this parameter list, because several parameters share the type
   * MyTextViewRegular and swapping them would still compile.
   */
  protected ItemStockyardLytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextViewRegular bayInLbl, MyTextViewRegular bayOutLbl, MyTextViewRegular bayRakeCode,
      LinearLayout btActions, MyTextViewRegular gateInLbl, MyTextViewRegular gateOutLbl,
      LinearLayout llCurrentLocation, MyTextViewRegular parkingCellNo, MyTextViewMedium statusBt,
      MyTextViewRegular transporterNameLbl, LinearLayout tripinfo, MyTextViewRegular tvLocation,
      CardView vehicleinfo, MyTextViewRegular vinNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bayInLbl = bayInLbl;
    this.bayOutLbl = bayOutLbl;
    this.bayRakeCode = bayRakeCode;
    this.btActions = btActions;
    this.gateInLbl = gateInLbl;
    this.gateOutLbl = gateOutLbl;
    this.llCurrentLocation = llCurrentLocation;
    this.parkingCellNo = parkingCellNo;
    this.statusBt = statusBt;
    this.transporterNameLbl = transporterNameLbl;
    this.tripinfo = tripinfo;
    this.tvLocation = tvLocation;
    this.vehicleinfo = vehicleinfo;
    this.vinNo = vinNo;
  }

  @NonNull
  public static ItemStockyardLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockyardLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot. With root null and attachToRoot false, as in the
    // single-argument form below, the view is created unattached.
    return ViewDataBinding.<ItemStockyardLytBinding>inflateInternal(inflater, R.layout.item_stockyard_lyt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockyardLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockyardLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockyardLytBinding>inflateInternal(inflater, R.layout.item_stockyard_lyt, null, false, component);
  }

  public static ItemStockyardLytBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockyardLytBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_stockyard_lyt; ViewDataBinding.bind chooses
    // the binding class from the layout id given here.
    return (ItemStockyardLytBinding)bind(component, view, R.layout.item_stockyard_lyt);
  }
}
