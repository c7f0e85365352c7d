/*
 * Holds the three text views of the bottom status panel and a slot for the view model, and offers
 * the inflate and bind factories for fragment_bottom_status. The subclass maps the views and
 * supplies setViewmodel, which decides what setting a view model triggers. getViewmodel returns
 * whatever was last stored.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.BottomStstusVM;

/**
 * Binding for fragment_bottom_status: the remarks title, the remarks text and the view-images link.
 */
public abstract class FragmentBottomStatusBinding extends ViewDataBinding {
  /**
   * This field and the two text views below are final and are filled once by the subclass
   * constructor.
   */
  @NonNull
  public final TextView gateInRemarksLbl;

  @NonNull
  public final TextView remarksTxt;

  @NonNull
  public final TextView viewImagesTxt;

  @Bindable
  protected BottomStstusVM mViewmodel;

  /**
   * The parameters are in alphabetical field order, so the subclass must pass its views in this
   * order, whatever their slot numbers.
   */
  protected FragmentBottomStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gateInRemarksLbl,
      TextView remarksTxt,
      TextView viewImagesTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gateInRemarksLbl = gateInRemarksLbl;
    this.remarksTxt = remarksTxt;
    this.viewImagesTxt = viewImagesTxt;
  }

  /**
   * Implemented by the subclass. setVariable with the viewmodel id also reaches it.
   */
  public abstract void setViewmodel(@Nullable BottomStstusVM viewmodel);

  @Nullable
  public BottomStstusVM getViewmodel() {
    // Null until setViewmodel has been called with a value.
    return mViewmodel;
  }

  @NonNull
  public static FragmentBottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the panel is not added to
    // it.
    return ViewDataBinding.<FragmentBottomStatusBinding>inflateInternal(inflater, R.layout.fragment_bottom_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentBottomStatusBinding>inflateInternal(inflater, R.layout.fragment_bottom_status, null, false, component);
  }

  public static FragmentBottomStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding class the library
    // builds.
    return (FragmentBottomStatusBinding)bind(component, view, R.layout.fragment_bottom_status);
  }
}
