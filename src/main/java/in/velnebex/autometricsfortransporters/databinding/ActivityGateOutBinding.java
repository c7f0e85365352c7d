/*
 * Wraps the activity_gate_out layout in a binding object whose public final fields give typed,
 * direct access to its views, so callers need no findViewById lookups. The static inflate methods
 * create the view tree and the binding together, and the bind methods attach a binding to a tree
 * that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call into
 * ViewDataBinding. The fields are filled once, by the constructor, from values the concrete
 * subclass ActivityGateOutBindingImpl looks up, and never change afterwards.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

/**
 * Abstract because ActivityGateOutBindingImpl does the view lookup and the rebind bookkeeping;
 * callers work through this type and get an Impl instance back from the inflate and bind methods.
 */
public abstract class ActivityGateOutBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once in the constructor, from the slot the subclass maps
   * for its view id; for example atRakes comes from slot 27, the slot for R.id.at_rakes.
   */
  @NonNull
  public final AutoCompleteTextView atRakes;

  @NonNull
  public final AutoCompleteTextView atTransporters;

  @NonNull
  public final TextInputEditText atvTransporterName;

  @NonNull
  public final AppCompatButton btnAddVin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatButton cvAssigned;

  @NonNull
  public final Button cvTotal;

  @NonNull
  public final AppCompatButton cvUnassigned;

  @NonNull
  public final ImageView dispImgLbl;

  @NonNull
  public final AppCompatImageView dispImgLbl1;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final LinearLayoutCompat llBtns;

  @NonNull
  public final RecyclerView lvVins;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvVins;

  @NonNull
  public final LinearLayoutCompat signatre;

  @NonNull
  public final AutoCompleteTextView smsAtTruck;

  @NonNull
  public final LinearLayoutCompat ss;

  @NonNull
  public final TextInputLayout symRakes;

  @NonNull
  public final AppCompatTextView takePic;

  @NonNull
  public final AppCompatTextView takePic1;

  @NonNull
  public final TextInputLayout tilTransporters;

  @NonNull
  public final TextInputLayout tlMobile;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final TextInputLayout tlTimeOfDispatch;

  /**
   * toolbar and toolbar1 are two different Toolbar views, in slots 3 and 21. In the same way
   * topbar and topbar1 are slots 2 and 20, and tvTitle and tvTitle1 are slots 4 and 22.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final ConstraintLayout topConst;

  @NonNull
  public final AppBarLayout topbar;

  @NonNull
  public final AppBarLayout topbar1;

  @NonNull
  public final MyTextViewMedium tvNoVins;

  @NonNull
  public final MyTextViewRegular tvTitle;

  @NonNull
  public final MyTextViewRegular tvTitle1;

  @NonNull
  public final MyTextViewMedium tvVins;

  @NonNull
  public final MyTextViewRegular tvVinsCount;

  /**
   * The parameter order must match the order of the cast arguments in the subclass's super call.
   * Several parameters share a type, such as lvVins and rvVins (both RecyclerView) or the
   * TextInputLayout ones, so swapping two of them still compiles but wires each field to the wrong
   * view.
   */
  protected ActivityGateOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atRakes, AutoCompleteTextView atTransporters,
      TextInputEditText atvTransporterName, AppCompatButton btnAddVin, Button btnSubmit,
      AppCompatButton cvAssigned, Button cvTotal, AppCompatButton cvUnassigned, ImageView dispImgLbl,
      AppCompatImageView dispImgLbl1, TextInputEditText etMobile, LinearLayoutCompat llBtns,
      RecyclerView lvVins, NestedScrollView nestedScroll, RecyclerView rvVins,
      LinearLayoutCompat signatre, AutoCompleteTextView smsAtTruck, LinearLayoutCompat ss,
      TextInputLayout symRakes, AppCompatTextView takePic, AppCompatTextView takePic1,
      TextInputLayout tilTransporters, TextInputLayout tlMobile, TextInputLayout tlName,
      TextInputLayout tlTimeOfDispatch, Toolbar toolbar, Toolbar toolbar1,
      ConstraintLayout topConst, AppBarLayout topbar, AppBarLayout topbar1,
      MyTextViewMedium tvNoVins, MyTextViewRegular tvTitle, MyTextViewRegular tvTitle1,
      MyTextViewMedium tvVins, MyTextViewRegular tvVinsCount) {
    // The subclass passes 0 as _localFieldCount, so this binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.atRakes = atRakes;
    this.atTransporters = atTransporters;
    this.atvTransporterName = atvTransporterName;
    this.btnAddVin = btnAddVin;
    this.btnSubmit = btnSubmit;
    this.cvAssigned = cvAssigned;
    this.cvTotal = cvTotal;
    this.cvUnassigned = cvUnassigned;
    this.dispImgLbl = dispImgLbl;
    this.dispImgLbl1 = dispImgLbl1;
    this.etMobile = etMobile;
    this.llBtns = llBtns;
    this.lvVins = lvVins;
    this.nestedScroll = nestedScroll;
    this.rvVins = rvVins;
    this.signatre = signatre;
    this.smsAtTruck = smsAtTruck;
    this.ss = ss;
    this.symRakes = symRakes;
    this.takePic = takePic;
    this.takePic1 = takePic1;
    this.tilTransporters = tilTransporters;
    this.tlMobile = tlMobile;
    this.tlName = tlName;
    this.tlTimeOfDispatch = tlTimeOfDispatch;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.topConst = topConst;
    this.topbar = topbar;
    this.topbar1 = topbar1;
    this.tvNoVins = tvNoVins;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVins = tvVins;
    this.tvVinsCount = tvVinsCount;
  }

  /**
   * With attachToParent true the inflated root is added to parent. With false, parent only
   * supplies layout params for the root.
   */
  @NonNull
  public static ActivityGateOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gate_out, parent,
   *     attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGateOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_gate_out and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityGateOutBinding>inflateInternal(inflater, R.layout.activity_gate_out, parent, attachToParent, component);
  }

  /**
   * For a root with no parent, as used for an activity's content view.
   */
  @NonNull
  public static ActivityGateOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gate_out, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static ActivityGateOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, LayoutInflater gives the root no generated layout params from
    // its XML layout_ attributes until the root is added to a container.
    return ViewDataBinding.<ActivityGateOutBinding>inflateInternal(inflater, R.layout.activity_gate_out, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as one set through setContentView.
   */
  public static ActivityGateOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGateOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks up the binding for R.layout.activity_gate_out, and that
    // binding is an ActivityGateOutBinding.
    return (ActivityGateOutBinding)bind(component, view, R.layout.activity_gate_out);
  }
}
