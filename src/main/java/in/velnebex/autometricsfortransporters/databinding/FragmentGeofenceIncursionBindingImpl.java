/*
 * Connects the views of the geofence incursion layout to the fields of its abstract binding and
 * pushes the bound adapter into the list view. The constructor resolves nine view slots, passes
 * them to the superclass and calls invalidateAll to mark a full refresh. executeBindings later
 * reads and clears the dirty bits under the object lock and sets the adapter on lvGeofence when
 * the adapter bit or the full-refresh bit is set. setAdapter sets its own bit and requests a
 * rebind, while setViewModel only stores the reference.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class FragmentGeofenceIncursionBindingImpl extends FragmentGeofenceIncursionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 2 to 8 of the bindings array that the constructor reads; slots
        // 0 and 1 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandCollapseLayout, 2);
        sViewsWithIds.put(R.id.tl_from_date, 3);
        sViewsWithIds.put(R.id.et_from_date, 4);
        sViewsWithIds.put(R.id.tl_to_date, 5);
        sViewsWithIds.put(R.id.et_to_date, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
        sViewsWithIds.put(R.id.swipre_refresh_layout, 8);
    }

    public FragmentGeofenceIncursionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array, one slot for each index 0 to 8 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGeofenceIncursionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags on the two views taken from slots 0 and 1 once they are resolved.
        this.constraintLayout7.setTag(null);
        this.lvGeofence.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x4 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending adapter bit is dropped, but 0x4 alone still
                // passes the 0x5 test in executeBindings, so the adapter is applied anyway.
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
        // Any id other than 1 or 3 returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.geofence.GeofenceIncursionAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.geofence.GeofenseIncursionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.geofence.GeofenceIncursionAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.geofence.GeofenseIncursionVM ViewModel) {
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
        in.velnebex.autometricsfortransporters.ui.geofence.GeofenceIncursionAdapter adapter = mAdapter;
        // 0x5 is the adapter bit 0x1 plus the full-refresh bit 0x4. After setAdapter, 0x1 & 0x5 =
        // 1, so the adapter is applied; a lone 0x2 bit gives 0 and leaves the list untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lvGeofence.setAdapter(adapter);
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
