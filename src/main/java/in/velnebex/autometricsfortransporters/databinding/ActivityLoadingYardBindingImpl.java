/*
 * Concrete binding for the loading-yard layout. mapBindings fills an eleven-slot array; ten views
 * go to the parent constructor and the root ConstraintLayout is kept here. Dirty flags, guarded by
 * a lock on the binding, record what changed: setAdapter raises flag 0 and schedules a rebind, and
 * invalidateAll sets flag 2. executeBindings snapshots and clears the flags before pushing the
 * adapter to lvVins. setViewModel raises no flag, so it never triggers a rebind.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * Only lvVins has an expression: it gets its adapter from the adapter variable.
 */
public class ActivityLoadingYardBindingImpl extends ActivityLoadingYardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is lvVins, found by its binding_1 tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 hold the views that have ids. With slot 0 for the root and slot 1 for
        // lvVins, this gives the 11 entries that mapBindings is asked for.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_no_vins, 5);
        sViewsWithIds.put(R.id.tl_reached_on, 6);
        sViewsWithIds.put(R.id.et_reached, 7);
        sViewsWithIds.put(R.id.ll_btns, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.btn_add_vin, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoadingYardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingYardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: the add-VIN button
        // from slot 10 comes first, and lvVins from slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            );
        // lvVins was found by its tag, so the tag is cleared once the view is stored.
        this.lvVins.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for the layout itself. Through the 0x5 mask in
                // executeBindings, it forces the adapter to be set on the first pass.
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
        // 1 is the adapter binding variable id, 3 the viewModel one
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.YardArrivalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Raising the flag before requestRebind makes the next executeBindings treat the
            // adapter as dirty. Doing it under the lock keeps the flag from being lost to a
            // concurrent clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the adapter property (id 1) that its value changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.YardArrivalVM ViewModel) {
        // Only stores the reference: no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setAdapter during the rest of this pass
            // raises a fresh flag and gets its own rebind, instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter adapter = mAdapter;
        // rebind the list when the adapter changed or everything was invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, setAdapter alone leaves 0x1, and 0x1 & 0x5 is 1, so this call runs. A
            // word of only 0x2 gives 0 and skips it. A null adapter is passed on unchanged, which
            // removes the list's adapter.
            this.lvVins.setAdapter(adapter);
        }
    }
    /**
     * Begins with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the word with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
