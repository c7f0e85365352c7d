/*
 * Connects the inflated VIN-scanner screen to its binding object. A static table gives each view
 * id a slot number. The constructor has the library fill those slots from the view tree, hands the
 * views to the parent constructor and then marks the binding dirty. The layout binds no
 * expressions, so a rebind only clears the dirty flags, and the view model is merely held for
 * callers. The dirty flags are read and written under this object's monitor by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityVinScannerBindingImpl extends ActivityVinScannerBinding  {

    /**
     * Null means no included layouts are merged into this binding, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, found by its layout tag; the ids take slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.form_scroll, 2);
        sViewsWithIds.put(R.id.switch_flashlight, 3);
        sViewsWithIds.put(R.id.sms_tl_vin, 4);
        sViewsWithIds.put(R.id.sms_et_vin, 5);
        sViewsWithIds.put(R.id.radio_grop, 6);
        sViewsWithIds.put(R.id.no_damage, 7);
        sViewsWithIds.put(R.id.damage, 8);
        sViewsWithIds.put(R.id.tl_dealer_code, 9);
        sViewsWithIds.put(R.id.et_bay_no, 10);
        sViewsWithIds.put(R.id.tl_damage_remrks, 11);
        sViewsWithIds.put(R.id.damage_remarks_et, 12);
        sViewsWithIds.put(R.id.submit_btn, 13);
        sViewsWithIds.put(R.id.take_pics_btn, 14);
        sViewsWithIds.put(R.id.signature_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVinScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots is the root in slot 0 plus the 15 id entries. mapBindings walks the root's tree
        // once and fills each slot it finds; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVinScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, not slot order, so
        // slot 8, the damage radio button, goes first. If a view in the layout has a different
        // type than its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Slot 0 is the root itself, found by its layout tag rather than by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag has done its job in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Queues the first rebind. This runs in the constructor after the field initializer, so
        // the all-ones starting value of mDirtyFlags is replaced here straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone stands for rebinding everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run, and again after each
            // invalidateAll.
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
            // A value of another type under id 4 fails with ClassCastException; null is accepted
            // and stored.
            setViewmodel((in.velnebex.autometricsfortransporters.ui.stockyardmanagement.VinScanVM) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable in.velnebex.autometricsfortransporters.ui.stockyardmanagement.VinScanVM Viewmodel) {
        // No view in this layout reads the view model, so it is only stored.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change callback can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has a value to set, so clearing the flags is the whole rebind and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
