/*
 * Concrete take-picture binding: one tree walk finds the ConstraintLayout root and five id-bearing
 * views, which the private constructor casts into the parent's fields. setVariable accepts only
 * the viewmodel id and routes it to setViewmodel, which just stores the model. executeBindings
 * reads nothing and only zeroes mDirtyFlags, so this class never pushes the model into views.
 * invalidateAll sets the flag word, hasPendingBindings tests it and executeBindings clears it, all
 * under the instance lock.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityTakePictureBindingImpl extends ActivityTakePictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers pair with the casts in the private constructor: take_picture_fab is slot 1
        // and becomes takePictureFab, and signature_btn is slot 5 and becomes signatureBtn.
        sViewsWithIds.put(R.id.take_picture_fab, 1);
        sViewsWithIds.put(R.id.display_pic_rv, 2);
        sViewsWithIds.put(R.id.btns_lyt, 3);
        sViewsWithIds.put(R.id.uploada_btn, 4);
        sViewsWithIds.put(R.id.signature_btn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTakePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTakePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
            // 4 is the generated variable id of "viewmodel"
            if (4 == variableId) {
                // A null passes through the cast; an object of another type under this id throws
                // ClassCastException.
                setViewmodel((in.velnebex.autometricsfortransporters.ui.stockyardmanagement.TakePicVM) variable);
        }
        else {
            // Any other id reports that this binding holds no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable in.velnebex.autometricsfortransporters.ui.stockyardmanagement.TakePicVM Viewmodel) {
        // Sets no dirty bit and requests no rebind, so this call does not refresh any view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
