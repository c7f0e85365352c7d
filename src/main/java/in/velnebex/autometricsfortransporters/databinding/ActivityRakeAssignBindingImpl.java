/*
 * Binds the rake assignment screen, holding a VinsListAdapter and a RakeAssignVM. Of the two, only
 * the adapter is pushed into a view: executeBindings sets it on the lvVins RecyclerView.
 * setAdapter and invalidateAll set bits in mDirtyFlags and request a rebind, while setViewModel
 * only stores its reference. The other views are exposed as fields for direct access by the
 * screen's code.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityRakeAssignBindingImpl extends ActivityRakeAssignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 hold views referenced only by id. Slot 0 is the root and slot 1 is lvVins,
        // the one view that carries a binding expression.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_asset_name, 4);
        sViewsWithIds.put(R.id.tv_no_vins, 5);
        sViewsWithIds.put(R.id.tl_fnr_no, 6);
        sViewsWithIds.put(R.id.et_fnr_no, 7);
        sViewsWithIds.put(R.id.tl_time_of_dispatch, 8);
        sViewsWithIds.put(R.id.et_time_of_dispatch, 9);
        sViewsWithIds.put(R.id.tl_gps_devices, 10);
        sViewsWithIds.put(R.id.at_gps_device, 11);
        sViewsWithIds.put(R.id.ll_btns, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRakeAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here covers slots 0 to 13 of the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRakeAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[5]
            );
        // lvVins's binding tag is cleared, as the root's is below, once mapBindings has placed it.
        this.lvVins.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, which executeBindings treats the same as an
                // adapter change.
                mDirtyFlags = 0x4L;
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
        // 1 is the adapter variable id, 3 the viewModel one
        if (1 == variableId) {
            // Ids 1 and 3 are accepted; any other id returns false and stores nothing.
            setAdapter((in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.RakeAssignVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // For example, setting an adapter gives dirty flags of 0x1, and 0x1 & 0x5 is nonzero,
            // so the adapter is applied on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RakeAssignVM ViewModel) {
        // Only the field is written: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter adapter = mAdapter;
        // Mask 0x5 covers the adapter bit and the invalidate-all bit. Bit 0x2 is never set
        // anywhere in this binding.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null adapter is passed through unchanged.
            this.lvVins.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
