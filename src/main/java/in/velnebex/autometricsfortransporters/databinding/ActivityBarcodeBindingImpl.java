/*
 * Concrete binding for activity_barcode. mapBindings fills an array with the layout's views, five
 * of which go to the parent constructor, while the root LinearLayout is kept here. State is a
 * single dirty-flag word guarded by synchronizing on the binding: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. setVariable accepts only the
 * viewModel id.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * This layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class ActivityBarcodeBindingImpl extends ActivityBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are positions in the bindings array that mapBindings fills. Slot 0 is the
        // root, so the ids take slots 1 to 5 and the array has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 1);
        sViewsWithIds.put(R.id.switch_flashlight, 2);
        sViewsWithIds.put(R.id.tl_vin, 3);
        sViewsWithIds.put(R.id.et_vin, 4);
        sViewsWithIds.put(R.id.tl_dealer_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must equal the highest slot plus one, so a view added at slot 6 would need a
        // size of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: etVin comes from
        // slot 4 and the scanner from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed to find the view, so it is cleared; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, which the mapping below assigns to the layout itself
                // rather than to a variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with a
            // concurrent invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: viewModel
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeReaderVM) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeReaderVM ViewModel) {
        // Only stores the reference: no expression in this layout reads viewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
