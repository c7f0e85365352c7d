/*
 * Declares the typed views of a consignment list item and the bindable Consignments model that a
 * concrete subclass renders into them. The constructor stores fifteen views in final public
 * fields. The static inflate and bind overloads all resolve to R.layout.item_consignments, and
 * those without a component pass DataBindingUtil's default. setViewModel is abstract, and
 * getViewModel returns the last stored model.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.msiltrips.ConsignmentsBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemConsignmentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCircle;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final MyTextViewLight lblDatetime;

  @NonNull
  public final LinearLayout tripinfo;

  @NonNull
  public final MyTextViewRegular tvAssetName;

  @NonNull
  public final MyTextViewRegular tvConsigneeName;

  @NonNull
  public final MyTextViewRegular tvCurrentCitystate;

  @NonNull
  public final MyTextViewRegular tvLastGpsTime;

  @NonNull
  public final MyTextViewRegular tvOriginalEta;

  @NonNull
  public final MyTextViewLight tvOwnerName;

  @NonNull
  public final MyTextViewRegular tvSpocName;

  @NonNull
  public final MyTextViewRegular tvState;

  @NonNull
  public final MyTextViewRegular tvStatus;

  @NonNull
  public final MyTextViewRegular tvTransporterName;

  @NonNull
  public final CardView vehicleinfo;

  /**
   * Bindable so property-change notifications can name it. It is null until the subclass's
   * setViewModel stores a model, and getViewModel returns that null as well.
   */
  @Bindable
  protected ConsignmentsBean.Consignments mViewModel;

  /**
   * Argument order must match the order in which the subclass passes its casts. Several views
   * share the type MyTextViewRegular, so swapping two of them would still compile but point the
   * fields at the wrong views.
   */
  protected ItemConsignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCircle, ImageView ivPhone, MyTextViewLight lblDatetime, LinearLayout tripinfo,
      MyTextViewRegular tvAssetName, MyTextViewRegular tvConsigneeName,
      MyTextViewRegular tvCurrentCitystate, MyTextViewRegular tvLastGpsTime,
      MyTextViewRegular tvOriginalEta, MyTextViewLight tvOwnerName, MyTextViewRegular tvSpocName,
      MyTextViewRegular tvState, MyTextViewRegular tvStatus, MyTextViewRegular tvTransporterName,
      CardView vehicleinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCircle = icCircle;
    this.ivPhone = ivPhone;
    this.lblDatetime = lblDatetime;
    this.tripinfo = tripinfo;
    this.tvAssetName = tvAssetName;
    this.tvConsigneeName = tvConsigneeName;
    this.tvCurrentCitystate = tvCurrentCitystate;
    this.tvLastGpsTime = tvLastGpsTime;
    this.tvOriginalEta = tvOriginalEta;
    this.tvOwnerName = tvOwnerName;
    this.tvSpocName = tvSpocName;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTransporterName = tvTransporterName;
    this.vehicleinfo = vehicleinfo;
  }

  /**
   * Abstract: the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable ConsignmentsBean.Consignments consignments);

  @Nullable
  public ConsignmentsBean.Consignments getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemConsignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and pass DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemConsignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; with attachToRoot false the tree is not
    // added to root.
    return ViewDataBinding.<ItemConsignmentsBinding>inflateInternal(inflater, R.layout.item_consignments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} and pass DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemConsignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemConsignmentsBinding>inflateInternal(inflater, R.layout.item_consignments, null, false, component);
  }

  @NonNull
  public static ItemConsignmentsBinding bind(@NonNull View view) {
    // Use this for a row view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} and pass DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemConsignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view using this layout's id; the cast assumes the view came from
    // item_consignments.
    return (ItemConsignmentsBinding)bind(component, view, R.layout.item_consignments);
  }
}
