/*
 * Exposes the items_msil_hero_trips_adapter_layout row as fifteen final view references plus a
 * HeroConsignments view model that a subclass renders into those views. Callers get an instance
 * through the static inflate or bind factories. Each factory passes the same layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the forms without a component
 * argument use DataBindingUtil's default component. The model field is shared state: the
 * subclass's setViewModel writes it and getViewModel reads it back.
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

import in.velnebex.autometricsfortransporters.ui.msiltrips.HeroConsignmentsBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemsMsilHeroTripsAdapterLayoutBinding extends ViewDataBinding {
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

  @Bindable
  protected HeroConsignmentsBean.HeroConsignments mViewModel;

  /**
   * Each view argument is stored as passed, since the subclass has already looked them up in the
   * inflated tree. _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected ItemsMsilHeroTripsAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icCircle, ImageView ivPhone, MyTextViewLight lblDatetime,
      LinearLayout tripinfo, MyTextViewRegular tvAssetName, MyTextViewRegular tvConsigneeName,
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
   * The implementation stores the model, marks the bindings dirty and requests a rebind. The text
   * views change on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable HeroConsignmentsBean.HeroConsignments viewModel);

  @Nullable
  public HeroConsignmentsBean.HeroConsignments getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemsMsilHeroTripsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMsilHeroTripsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, typed as
    // this class.
    return ViewDataBinding.<ItemsMsilHeroTripsAdapterLayoutBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.items_msil_hero_trips_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsMsilHeroTripsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMsilHeroTripsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the row's root view are not applied at inflation.
    return ViewDataBinding.<ItemsMsilHeroTripsAdapterLayoutBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.items_msil_hero_trips_adapter_layout, null, false, component);
  }

  public static ItemsMsilHeroTripsAdapterLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsMsilHeroTripsAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id and the view, then casts it to this type.
    return (ItemsMsilHeroTripsAdapterLayoutBinding)bind(component, view, in.velnebex.autometricsfortransporters.R.layout.items_msil_hero_trips_adapter_layout);
  }
}
