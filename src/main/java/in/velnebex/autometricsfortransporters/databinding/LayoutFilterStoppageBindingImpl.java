/*
 * Connects the views of the stoppage filter layout to a binding object whose binding pass does
 * nothing, since the layout declares no variables. mapBindings fills a 12-slot array using the id
 * table. The private constructor casts the slots and passes them to LayoutFilterStoppageBinding in
 * that class's parameter order. The constructor ends by calling invalidateAll, which sets a dirty
 * flag and requests a rebind. executeBindings only resets that flag, and hasPendingBindings reads
 * it.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class LayoutFilterStoppageBindingImpl extends LayoutFilterStoppageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eleven view ids to slots 1 through 11. Slot 0 is left for the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerIndicator, 1);
        sViewsWithIds.put(R.id.expansionLayout, 2);
        sViewsWithIds.put(R.id.tl_trucks, 3);
        sViewsWithIds.put(R.id.at_truck, 4);
        sViewsWithIds.put(R.id.tl_from_date, 5);
        sViewsWithIds.put(R.id.et_from_date, 6);
        sViewsWithIds.put(R.id.tl_to_date, 7);
        sViewsWithIds.put(R.id.et_to_date, 8);
        sViewsWithIds.put(R.id.tl_duration, 9);
        sViewsWithIds.put(R.id.at_duration, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }

    public LayoutFilterStoppageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot (11); a smaller count would give the array no room
        // for btn_submit's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFilterStoppageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // at_duration has slot 10, so bindings[10] comes first, and at_truck, with slot 4, comes
        // second.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clearing the root tag and then calling setRootTag ties this binding to the root view.
        // invalidateAll then lowers the flags from the all-ones initializer value to 1.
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
        // Returns true for any variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the count given to super is 0), so nothing here can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; only the pending state is reset to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
