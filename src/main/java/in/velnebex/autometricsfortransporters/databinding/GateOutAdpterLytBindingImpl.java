/*
 * Concrete binding for the gate-out item layout that only looks up its views; it carries no
 * variables and observes nothing. The constructor maps the inflated tree into a four-slot array
 * and hands three slots to the superclass. Slot 0 is kept as the root ConstraintLayout. The
 * dirty-flag methods let the base class's rebind cycle run, and executeBindings just clears the
 * flags.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class GateOutAdpterLytBindingImpl extends GateOutAdpterLytBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3; slot 0 is the root, read directly by the constructor.
    sViewsWithIds.put(R.id.tv_vin, 1);
    sViewsWithIds.put(R.id.tv_dealer, 2);
    sViewsWithIds.put(R.id.ic_delete, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public GateOutAdpterLytBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GateOutAdpterLytBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[2]
        , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit, 0x1, stands for a full pass; there are no variable bits.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is stored for any id; the result does not depend on variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flags is the whole pass. Afterwards hasPendingBindings
      // returns false until invalidateAll sets 0x1 again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
