/*
 * Declares the typed view fields and static factory methods for the trucks-on-map layout, and
 * leaves the view-model setter to a concrete subclass. Every inflate and bind overload resolves to
 * the same layout resource. Those without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that do the work. The view fields are final and set once
 * in the constructor, so callers read them directly instead of looking views up.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.map.MapActivityViewModel;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class FragmentTrucksOnMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDealer;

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
   * Marked bindable so notifyPropertyChanged with this property's id can report changes; the
   * subclass assigns it in setViewModel.
   */
  @Bindable
  protected MapActivityViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable values a subclass may register
   * listeners for. The view arguments come from the subclass after it maps the inflated tree.
   */
  protected FragmentTrucksOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDealer, Toolbar toolbar, AppBarLayout topbar, MyTextViewRegular tvAssetName,
      MyTextViewLight tvOwnerName, WebView wvMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDealer = btnDealer;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvAssetName = tvAssetName;
    this.tvOwnerName = tvOwnerName;
    this.wvMap = wvMap;
  }

  /**
   * The subclass decides what a new model does to the views; getViewModel returns whatever was
   * last stored, which is null before the first call.
   */
  public abstract void setViewModel(@Nullable MapActivityViewModel mapActivityViewModel);

  @Nullable
  public MapActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrucksOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrucksOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false with a null
    // root, the result is a detached tree.
    return ViewDataBinding.<FragmentTrucksOnMapBinding>inflateInternal(inflater, R.layout.fragment_trucks_on_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrucksOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrucksOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<FragmentTrucksOnMapBinding>inflateInternal(inflater, R.layout.fragment_trucks_on_map, null, false, component);
  }

  public static FragmentTrucksOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrucksOnMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from fragment_trucks_on_map.
    return (FragmentTrucksOnMapBinding)bind(component, view, R.layout.fragment_trucks_on_map);
  }
}
