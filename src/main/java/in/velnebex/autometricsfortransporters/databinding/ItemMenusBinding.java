/*
 * Typed binding for the menu item layout item_menus. It holds the layout's card, image and text
 * views and a bindable MenuVM. The inflate overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones, which inflate the layout through ViewDataBinding. bind
 * attaches to a root that is already inflated, and subclasses implement setViewmodel.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.MenuVM;

public abstract class ItemMenusBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCardview;

  @NonNull
  public final ImageView ivImageview;

  @NonNull
  public final TextView tvText;

  /**
   * Holds the menu entry currently bound, which may be null. getViewmodel returns this field
   * unchanged.
   */
  @Bindable
  protected MenuVM mViewmodel;

  /**
   * The three views come from the subclass after it maps the layout. The super call registers the
   * root and the observable field count.
   */
  protected ItemMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCardview, ImageView ivImageview, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCardview = cvCardview;
    this.ivImageview = ivImageview;
    this.tvText = tvText;
  }

  /**
   * Implementations must store the value in mViewmodel so that getViewmodel sees it.
   */
  public abstract void setViewmodel(@Nullable MenuVM viewmodel);

  @Nullable
  public MenuVM getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with root as parent, attaching the row only when attachToRoot is true.
   */
  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenusBinding>inflateInternal(inflater, R.layout.item_menus, root, attachToRoot, component);
  }

  /**
   * Returns a detached row with no parent.
   */
  @NonNull
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenusBinding>inflateInternal(inflater, R.layout.item_menus, null, false, component);
  }

  /**
   * view must be the root of an inflated item_menus layout.
   */
  public static ItemMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenusBinding)bind(component, view, R.layout.item_menus);
  }
}
