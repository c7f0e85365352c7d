/*
 * Concrete binding for activity_mlbarcode. A static table maps eight view ids to slots 1 to 8 of a
 * bindings array, mapBindings fills that array from the inflated tree, and the constructor casts
 * each slot and hands it to the superclass. No layout expression reads the view model, so the
 * dirty-flag cycle only resets state. invalidateAll sets one flag and requests a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityMlbarcodeBindingImpl extends ActivityMlbarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no nested binding layouts.
        sIncludes = null;
        // Slot numbers are indexes into the bindings array; slot 0 is kept for the root
        // ConstraintLayout, which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.switch_flashlight, 2);
        sViewsWithIds.put(R.id.lbl_or, 3);
        sViewsWithIds.put(R.id.tl_vin, 4);
        sViewsWithIds.put(R.id.et_vin, 5);
        sViewsWithIds.put(R.id.tl_dealer_code, 6);
        sViewsWithIds.put(R.id.at_dealer_code, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMlbarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMlbarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker mapBindings used to find
        // it, and setRootTag then stores this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, the bit the flag map lists as
                // "null", which stands for a full refresh.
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
        // Variable id 3 is viewModel. Any other id returns false, so callers can tell that the
        // layout does not declare that variable.
        boolean variableSet = true;
        // 3: viewModel
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeReaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty flag and requests no rebind, which matches
     * executeBindings reading nothing from it.
     */
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.BarcodeReaderVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
