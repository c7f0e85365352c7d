/*
 * Gives typed, non-null handles to the views of the stockyard gate in/out layout: two
 * TextInputEditTexts, each inside a TextInputLayout, a SignaturePad, a SignatureView, and two
 * Buttons. Callers get an instance from inflate, which builds activity_stockyard_gate_in_out, or
 * from bind, which wraps a view tree already built from that layout. In both cases the data
 * binding library constructs the concrete subclass that fills these fields. Each short overload
 * forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyanogen.signatureview.SignatureView;

import in.velnebex.autometricsfortransporters.R;

public abstract class ActivityStockyardGateInOutBinding extends ViewDataBinding {
  /**
   * Every handle is final and assigned once in the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TextInputEditText atvTransporterName;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SignaturePad signature;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextInputLayout tlMobile;

  @NonNull
  public final TextInputLayout tlName;

  /**
   * Subclasses pass views by position. etMobile and atvTransporterName share a type, as do
   * clearBtn and saveBtn, so swapping either pair would still compile and bind each field to the
   * other view.
   */
  protected ActivityStockyardGateInOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText atvTransporterName, Button clearBtn,
      TextInputEditText etMobile, Button saveBtn, SignaturePad signature,
      SignatureView signatureView, TextInputLayout tlMobile, TextInputLayout tlName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvTransporterName = atvTransporterName;
    this.clearBtn = clearBtn;
    this.etMobile = etMobile;
    this.saveBtn = saveBtn;
    this.signature = signature;
    this.signatureView = signatureView;
    this.tlMobile = tlMobile;
    this.tlName = tlName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * yet added to it.
   */
  @NonNull
  public static ActivityStockyardGateInOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockyardGateInOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the object returned is whichever
    // binding the library maps to this layout id.
    return ViewDataBinding.<ActivityStockyardGateInOutBinding>inflateInternal(inflater, R.layout.activity_stockyard_gate_in_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockyardGateInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockyardGateInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivityStockyardGateInOutBinding>inflateInternal(inflater, R.layout.activity_stockyard_gate_in_out, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one, so view must be the root of a tree
   * built from activity_stockyard_gate_in_out.
   */
  public static ActivityStockyardGateInOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockyardGateInOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStockyardGateInOutBinding)bind(component, view, R.layout.activity_stockyard_gate_in_out);
  }
}
