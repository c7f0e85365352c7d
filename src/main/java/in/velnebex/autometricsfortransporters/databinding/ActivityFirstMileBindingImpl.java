/*
 * Binds the activity_first_mile layout and keeps the VIN list's adapter in step with the adapter
 * variable. mapBindings fills an array of 17 slots from the view tree, using the static id table
 * for slots 2 to 16, and the constructor passes them to the base class in its parameter order.
 * Setting the adapter sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets
 * bit 0x4. executeBindings then snapshots and clears the flags under the lock and gives lvVins the
 * current adapter when either bit is set.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityFirstMileBindingImpl extends ActivityFirstMileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this table because lvVins carries an expression; mapBindings
        // finds it by its binding tag, and slot 0 holds the root.
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_no_vins, 5);
        sViewsWithIds.put(R.id.tl_time_of_dispatch, 6);
        sViewsWithIds.put(R.id.et_time_of_dispatch, 7);
        sViewsWithIds.put(R.id.tl_trailer_no, 8);
        sViewsWithIds.put(R.id.et_trail_no, 9);
        sViewsWithIds.put(R.id.tl_tos_no, 10);
        sViewsWithIds.put(R.id.et_tos_no, 11);
        sViewsWithIds.put(R.id.tl_loading_officer, 12);
        sViewsWithIds.put(R.id.at_loading_officer, 13);
        sViewsWithIds.put(R.id.ll_btns, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
        sViewsWithIds.put(R.id.btn_add_vin, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFirstMileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, the highest being btn_add_vin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFirstMileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is watched and onFieldChange has nothing
        // to report.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            );
        // Clears the binding tag on lvVins and on the root, and setRootTag then stores this
        // binding on the root view.
        this.lvVins.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones by now, since field initializers run after the super call;
        // invalidateAll replaces that with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and is checked by executeBindings through mask
                // 0x5.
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
            // Example: setVariable(1, a) calls setAdapter(a) and returns true; an id other than 1
            // or 3 returns false and sets nothing.
            setAdapter((in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.FirstMileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORs in so a pending full rebind, bit 0x4, is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.FirstMileViewModel ViewModel) {
        // Stores the reference only; no bit is set and no rebind is requested, so nothing in the
        // views changes.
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
            // Taking a snapshot and clearing under the lock means a setAdapter call that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.railmanagement.VinsListAdapter adapter = mAdapter;
        // rebind the list when the adapter changed or everything was invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setAdapter(a) the snapshot is 0x1, and 0x1 & 0x5 is 1, so lvVins
            // receives a; after invalidateAll the snapshot is 0x4, which also passes, so lvVins
            // receives mAdapter even if it is null.
            this.lvVins.setAdapter(adapter);
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
