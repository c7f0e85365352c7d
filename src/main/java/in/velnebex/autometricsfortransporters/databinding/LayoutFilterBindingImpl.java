/*
 * Connects the views of the filter panel layout to a binding object and runs a binding pass that
 * does nothing, since the layout has no variables or expressions. The static table gives each view
 * id a slot in the array that mapBindings fills. The private constructor casts those slots to
 * their widget types and passes them to the superclass in its parameter order. After construction,
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings later only clears
 * the flag, so hasPendingBindings reports true only between those two steps.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class LayoutFilterBindingImpl extends LayoutFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 through 9. Slot 0 is not listed here; the constructor reads
     * it as the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerIndicator, 1);
        sViewsWithIds.put(R.id.expansionLayout, 2);
        sViewsWithIds.put(R.id.tl_from_date, 3);
        sViewsWithIds.put(R.id.et_from_date, 4);
        sViewsWithIds.put(R.id.tl_to_date, 5);
        sViewsWithIds.put(R.id.et_to_date, 6);
        sViewsWithIds.put(R.id.tl_duration, 7);
        sViewsWithIds.put(R.id.et_duration, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public LayoutFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must be one more than the highest slot in sViewsWithIds (9), so every
        // mapped view and the root fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // This runs after super() and the field initializer. Clearing the root's tag comes first,
        // then setRootTag records this binding on the root view, then invalidateAll changes
        // mDirtyFlags from all ones to 1 and schedules the first pass.
        this.expandCollapseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true for every variableId, and the value is ignored, because this layout
        // declares no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is tracked and a field
        // change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty bits are reset; no view is written, because nothing in the layout is
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
