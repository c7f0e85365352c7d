/*
 * Wraps the activity_loading_yard layout in a binding with typed fields for its views: buttons, a
 * reached-on text field, a VIN list with its empty-state text, and a toolbar with a title. It also
 * holds two layout variables, a VinsListAdapter and a YardArrivalVM. Views are assigned once in
 * the constructor; the two variables are written only by the abstract setters a subclass
 * implements, and read back through their getters. The static inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the versions that take a component, which call into
 * ViewDataBinding with R.layout.activity_loading_yard.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter;
import in.velnebex.autometricsfortransporters.ui.railmanagement.YardArrivalVM;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

/**
 * Abstract; a concrete subclass supplies the views found in the tree and implements the two
 * variable setters.
 */
public abstract class ActivityLoadingYardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddVin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etReached;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final RecyclerView lvVins;

  @NonNull
  public final TextInputLayout tlReachedOn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final MyTextViewMedium tvNoVins;

  @NonNull
  public final MyTextViewRegular tvTitle;

  /**
   * Returned by getAdapter as last set, or null if no adapter was ever set.
   */
  @Bindable
  protected VinsListAdapter mAdapter;

  /**
   * Returned by getViewModel as last set, or null if no view model was ever set.
   */
  @Bindable
  protected YardArrivalVM mViewModel;

  /**
   * The subclass's super call must pass the views in exactly this parameter order. The order is
   * not checked by type where two views share one, but here each type appears only once apart from
   * none, so a mismatched cast would fail at runtime.
   */
  protected ActivityLoadingYardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddVin, Button btnSubmit, TextInputEditText etReached,
      LinearLayoutCompat llBtns, RecyclerView lvVins, TextInputLayout tlReachedOn, Toolbar toolbar,
      AppBarLayout topbar, MyTextViewMedium tvNoVins, MyTextViewRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVin = btnAddVin;
    this.btnSubmit = btnSubmit;
    this.etReached = etReached;
    this.llBtns = llBtns;
    this.lvVins = lvVins;
    this.tlReachedOn = tlReachedOn;
    this.toolbar = toolbar;
    this.topbar = topbar;
    this.tvNoVins = tvNoVins;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also decides whether setting the adapter triggers a rebind.
   */
  public abstract void setAdapter(@Nullable VinsListAdapter adapter);

  @Nullable
  public VinsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the subclass; the getter below only returns what that setter stored.
   */
  public abstract void setViewModel(@Nullable YardArrivalVM viewModel);

  @Nullable
  public YardArrivalVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivityLoadingYardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_loading_yard, parent,
   *     attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoadingYardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_loading_yard and returns its binding, cast to
    // this type.
    return ViewDataBinding.<ActivityLoadingYardBinding>inflateInternal(inflater, R.layout.activity_loading_yard, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLoadingYardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_loading_yard, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoadingYardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false, so the root gets no layout params from its XML until it is
    // placed in a container.
    return ViewDataBinding.<ActivityLoadingYardBinding>inflateInternal(inflater, R.layout.activity_loading_yard, null, false, component);
  }

  public static ActivityLoadingYardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoadingYardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding registered for R.layout.activity_loading_yard is an
    // ActivityLoadingYardBinding.
    return (ActivityLoadingYardBinding)bind(component, view, R.layout.activity_loading_yard);
  }
}
