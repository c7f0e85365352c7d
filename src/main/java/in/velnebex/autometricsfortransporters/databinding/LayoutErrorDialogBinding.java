/*
 * Exposes the layout_error_dialog layout as four final view fields: the OK button, the root
 * LinearLayout, and the message and title text views. It has no bindable variable. Every static
 * factory passes the same layout id to ViewDataBinding.inflateInternal or bind, and the forms
 * without a component use the default DataBindingComponent.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class LayoutErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final MyTextViewRegular tvMessage;

  @NonNull
  public final MyTextViewMedium tvTitle;

  /**
   * Stores the views looked up by the subclass as they are. There, expandCollapseLayout is the
   * root view itself, not a child.
   */
  protected LayoutErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btOk, LinearLayout expandCollapseLayout, MyTextViewRegular tvMessage,
      MyTextViewMedium tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.expandCollapseLayout = expandCollapseLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated dialog view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorDialogBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.layout_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root LinearLayout are not applied.
    return ViewDataBinding.<LayoutErrorDialogBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.layout_error_dialog, null, false, component);
  }

  public static LayoutErrorDialogBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view tree of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding registered for this layout id and view to this type.
    return (LayoutErrorDialogBinding)bind(component, view, in.velnebex.autometricsfortransporters.R.layout.layout_error_dialog);
  }
}
