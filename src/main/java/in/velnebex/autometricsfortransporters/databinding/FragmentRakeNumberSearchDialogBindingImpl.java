/*
 * Concrete binding for the rake number search dialog. mapBindings locates the id-bearing views
 * into an array, and the constructor hands them to the parent; there are no variables or
 * expressions to evaluate. The dirty-flag cycle still runs: the constructor calls invalidateAll,
 * which sets bit 0 and requests a rebind, and executeBindings later only clears the flags. As a
 * result hasPendingBindings reports true only between construction or invalidateAll and the next
 * executeBindings.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class FragmentRakeNumberSearchDialogBindingImpl extends FragmentRakeNumberSearchDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, so ids start at slot 1 and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.rv_rake_no, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRakeNumberSearchDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[4] indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRakeNumberSearchDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order: the button comes from slot 3,
        // the search field from slot 1 and the list from slot 2. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root view; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the flag mapping, so any nonzero value means a rebind
                // is pending.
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
        // Nothing is stored, and the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property depends on data, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
