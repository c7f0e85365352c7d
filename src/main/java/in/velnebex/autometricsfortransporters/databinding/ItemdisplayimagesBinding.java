/*
 * Holds the two ImageViews of the image item, deletePicImg and displayImg, as public final fields,
 * with no bound variable. Every inflate and bind overload reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.itemdisplayimages. DataBindingUtil's default component is used when the
 * caller gives none.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public abstract class ItemdisplayimagesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deletePicImg;
  @NonNull
  public final ImageView displayImg;

  /**
   * The subclass passes deletePicImg first and displayImg second. Both fields are final and set
   * only here.
   */
  protected ItemdisplayimagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deletePicImg, ImageView displayImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePicImg = deletePicImg;
    this.displayImg = displayImg;
  }

  @NonNull
  public static ItemdisplayimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itemdisplayimages, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemdisplayimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.itemdisplayimages and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemdisplayimagesBinding>inflateInternal(inflater, R.layout.itemdisplayimages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemdisplayimagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.itemdisplayimages, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemdisplayimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemdisplayimagesBinding>inflateInternal(inflater, R.layout.itemdisplayimages, null, false, component);
  }

  public static ItemdisplayimagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemdisplayimagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.itemdisplayimages. The binding found for it is cast to this
    // type.
    return (ItemdisplayimagesBinding)bind(component, view, R.layout.itemdisplayimages);
  }
}
