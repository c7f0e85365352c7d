/*
 * Exposes the layout_filter layout as ten final view fields. These are three TextInputEditText
 * inputs with their three TextInputLayout views, a submit button, a LinearLayout, an
 * ExpansionLayout and a header indicator image. There is no bindable variable, so callers read and
 * write these views directly. All static factories pass the same layout id to
 * ViewDataBinding.inflateInternal or bind, and the forms without a component use the default
 * DataBindingComponent.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final LinearLayout expandCollapseLayout;

  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final ImageView headerIndicator;

  @NonNull
  public final TextInputLayout tlDuration;

  @NonNull
  public final TextInputLayout tlFromDate;

  @NonNull
  public final TextInputLayout tlToDate;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks. Every view is
   * stored exactly as passed.
   */
  protected LayoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etDuration, TextInputEditText etFromDate,
      TextInputEditText etToDate, LinearLayout expandCollapseLayout,
      ExpansionLayout expansionLayout, ImageView headerIndicator, TextInputLayout tlDuration,
      TextInputLayout tlFromDate, TextInputLayout tlToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDuration = etDuration;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.expandCollapseLayout = expandCollapseLayout;
    this.expansionLayout = expansionLayout;
    this.headerIndicator = headerIndicator;
    this.tlDuration = tlDuration;
    this.tlFromDate = tlFromDate;
    this.tlToDate = tlToDate;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component and attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_filter and returns its binding typed as this class.
    return ViewDataBinding.<LayoutFilterBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.layout_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root are not applied at inflation.
    return ViewDataBinding.<LayoutFilterBinding>inflateInternal(inflater, in.velnebex.autometricsfortransporters.R.layout.layout_filter, null, false, component);
  }

  public static LayoutFilterBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for layout_filter and this view, cast to this type.
    return (LayoutFilterBinding)bind(component, view, in.velnebex.autometricsfortransporters.R.layout.layout_filter);
  }
}
