/*
 * Holds the camera PreviewView and the capture Button of activity_camerax_take_picture, and
 * creates instances through static inflate and bind helpers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Overloads without a component argument use
 * DataBindingUtil's default component. The layout declares no variables, so the class exposes
 * nothing beyond the two view fields.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * Binding for activity_camerax_take_picture: the camera preview and the capture button.
 */
public abstract class ActivityCameraxTakePictureBinding extends ViewDataBinding {
  @NonNull
  public final Button captureBtn;

  @NonNull
  public final PreviewView previewView;

  /**
   * The views arrive in the order captureBtn then previewView, and the subclass supplies them from
   * slots 2 and 1.
   */
  protected ActivityCameraxTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button captureBtn,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureBtn = captureBtn;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityCameraxTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraxTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to layout inflation unchanged.
    return ViewDataBinding.<ActivityCameraxTakePictureBinding>inflateInternal(inflater, R.layout.activity_camerax_take_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraxTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraxTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCameraxTakePictureBinding>inflateInternal(inflater, R.layout.activity_camerax_take_picture, null, false, component);
  }

  public static ActivityCameraxTakePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraxTakePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an activity_camerax_take_picture tree that is already inflated, rather than creating
    // new views.
    return (ActivityCameraxTakePictureBinding)bind(component, view, R.layout.activity_camerax_take_picture);
  }
}
