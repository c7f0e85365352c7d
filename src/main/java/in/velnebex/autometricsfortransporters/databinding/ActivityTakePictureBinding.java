/*
 * Gives typed handles to the take-picture layout's views (a LinearLayoutCompat, a RecyclerView,
 * two AppCompatButtons and an ExtendedFloatingActionButton) plus one bindable TakePicVM variable.
 * inflate builds activity_take_picture, and bind wraps an existing tree built from it. In both
 * cases the library supplies the concrete subclass, which fills the view fields and implements
 * setViewmodel. The model is kept in mViewmodel, written by that subclass setter and read back by
 * getViewmodel.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.TakePicVM;

public abstract class ActivityTakePictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnsLyt;

  @NonNull
  public final RecyclerView displayPicRv;

  @NonNull
  public final AppCompatButton signatureBtn;

  @NonNull
  public final ExtendedFloatingActionButton takePictureFab;

  @NonNull
  public final AppCompatButton uploadaBtn;

  /**
   * Null until setViewmodel or setVariable stores a model; protected so the subclass setter can
   * write it.
   */
  @Bindable
  protected TakePicVM mViewmodel;

  /**
   * signatureBtn and uploadaBtn share a type, so passing them in swapped positions would compile
   * yet bind each field to the other button.
   */
  protected ActivityTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnsLyt, RecyclerView displayPicRv, AppCompatButton signatureBtn,
      ExtendedFloatingActionButton takePictureFab, AppCompatButton uploadaBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsLyt = btnsLyt;
    this.displayPicRv = displayPicRv;
    this.signatureBtn = signatureBtn;
    this.takePictureFab = takePictureFab;
    this.uploadaBtn = uploadaBtn;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable TakePicVM viewmodel);

  @Nullable
  public TakePicVM getViewmodel() {
    // Returns the last stored model, or null; it neither triggers nor waits for a binding pass.
    return mViewmodel;
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePictureBinding>inflateInternal(inflater, R.layout.activity_take_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityTakePictureBinding>inflateInternal(inflater, R.layout.activity_take_picture, null, false, component);
  }

  public static ActivityTakePictureBinding bind(@NonNull View view) {
    // Wraps an already inflated tree rather than building a new one; view must come from
    // activity_take_picture.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakePictureBinding)bind(component, view, R.layout.activity_take_picture);
  }
}
