/*
 * Typed handle to the views of activity_rail_map. These are an app bar with a toolbar and two text
 * views, a radio group with two radio buttons, two autocomplete fields each wrapped in a
 * TextInputLayout, and a WebView. It holds one RailMapVM variable, with a getter here and an
 * abstract setter that the subclass implements. Every inflate and bind factory resolves to a
 * ViewDataBinding helper with R.layout.activity_rail_map. The subclass supplies all twelve views
 * once, through the constructor.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.map.RailMapVM;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ActivityRailMapBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and being final is never reassigned.
   */
  @NonNull
  public final AutoCompleteTextView atDevice;

  @NonNull
  public final AutoCompleteTextView atTruckNo;

  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final RadioButton rbTruck;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextInputLayout tlDevice;

  @NonNull
  public final TextInputLayout tlTruckNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewRegular tvAssetName;

  @NonNull
  public final MyTextViewLight tvOwnerName;

  @NonNull
  public final WebView wvMap;

  /**
   * Bindable view-model property behind getViewModel, written only by the subclass setter.
   */
  @Bindable
  protected RailMapVM mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, not slot order. For example,
   * atDevice is the first argument but comes from slot 11 of the subclass's bindings array.
   */
  protected ActivityRailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atDevice, AutoCompleteTextView atTruckNo, RadioButton rbDevice,
      RadioButton rbTruck, RadioGroup rg, TextInputLayout tlDevice, TextInputLayout tlTruckNo,
      Toolbar toolbar, AppBarLayout topbar, MyTextViewRegular tvAssetName,
      MyTextViewLight tvOwnerName, WebView wvMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atDevice = atDevice;
    this.atTruckNo = atTruckNo;
    this.rbDevice = rbDevice;
    this.rbTruck = rbTruck;
    this.rg = rg;
    this.tlDevice = tlDevice;
    this.tlTruckNo = tlTruckNo;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAssetName = tvAssetName;
    this.tvOwnerName = tvOwnerName;
    this.wvMap = wvMap;
  }

  /**
   * Abstract so the subclass decides whether a new view model triggers any rebinding.
   */
  public abstract void setViewModel(@Nullable RailMapVM viewModel);

  @Nullable
  public RailMapVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_rail_map under root, adding it only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActivityRailMapBinding>inflateInternal(inflater, R.layout.activity_rail_map, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRailMapBinding>inflateInternal(inflater, R.layout.activity_rail_map, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_rail_map instead of inflating a new one; the view
   * is expected to be that layout's root.
   */
  public static ActivityRailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRailMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRailMapBinding)bind(component, view, R.layout.activity_rail_map);
  }
}
