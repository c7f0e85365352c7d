/*
 * Fills ActivityTruckListGateInBinding for the gate-in truck list layout. It places the root in
 * slot 0 and seven id'd views in slots 1 to 7, and it observes no fields. setViewmodel only stores
 * the model, setting no dirty bit and requesting no rebind. executeBindings writes nothing to the
 * views and only clears mDirtyFlags, so the views are used through the public fields.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velnebex.autometricsfortransporters.R;

public class ActivityTruckListGateInBindingImpl extends ActivityTruckListGateInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers match the bindings array of size 8 built by mapBindings below, with
        // slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sms_tl_trucks, 1);
        sViewsWithIds.put(R.id.sms_at_truck, 2);
        sViewsWithIds.put(R.id.recycler_vins, 3);
        sViewsWithIds.put(R.id.tv_no_vins, 4);
        sViewsWithIds.put(R.id.show_date_lyt, 5);
        sViewsWithIds.put(R.id.tl_to_date, 6);
        sViewsWithIds.put(R.id.et_to_date, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTruckListGateInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityTruckListGateInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit, but executeBindings does not check which bits are
                // set.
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
        // Here 4 is the variable id for viewmodel; any other id is ignored and returns false.
        if (4 == variableId) {
            setViewmodel((in.velnebex.autometricsfortransporters.ui.stockyardmanagement.TruckListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable in.velnebex.autometricsfortransporters.ui.stockyardmanagement.TruckListVM Viewmodel) {
        // No flag is set and no rebind is requested, so setting the model leaves
        // hasPendingBindings unchanged.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after each pass.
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
