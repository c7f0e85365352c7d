/*
 * Binds the stoppage-report layout's views to typed fields and keeps the RecyclerView's adapter in
 * step with a bound adapter variable. The static table maps view ids to slots in the array that
 * mapBindings fills from the root view. The private constructor casts those slots into the
 * superclass fields. Setters record changes as bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings later takes and clears the bits in one locked step and applies
 * only the work they mark.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velnebex.autometricsfortransporters.R;

public class FragmentStoppageReportBindingImpl extends FragmentStoppageReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's index in the bindings array. Indices 0 and 1 are not listed
        // here; the constructor reads them as the root MotionLayout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandCollapseLayout, 2);
        sViewsWithIds.put(R.id.tl_trucks, 3);
        sViewsWithIds.put(R.id.at_truck, 4);
        sViewsWithIds.put(R.id.tl_from_date, 5);
        sViewsWithIds.put(R.id.et_from_date, 6);
        sViewsWithIds.put(R.id.tl_to_date, 7);
        sViewsWithIds.put(R.id.et_to_date, 8);
        sViewsWithIds.put(R.id.tl_duration, 9);
        sViewsWithIds.put(R.id.at_duration, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.swipre_refresh_layout, 12);
    }

    public FragmentStoppageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest index in the table (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStoppageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observed local fields; nothing here is observed, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the view tags on the two views mapped without an id entry; setRootTag then ties
        // this binding to the root view.
        this.constraintLayout13.setTag(null);
        this.lvStoppage.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings runs the adapter step even if no adapter was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in, so earlier bits are dropped;
                // 0x4 on its own still passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending work from construction until
            // the first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 3 are the adapter and the view model. Any other id leaves the binding
        // untouched and returns false, so the caller knows it was not handled.
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.stoppage.StoppageAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.stoppage.StoppageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.stoppage.StoppageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter; since 0x1 & 0x5 = 1, the next executeBindings hands the
            // adapter to the RecyclerView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.stoppage.StoppageVM ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, and executeBindings
        // reads nothing from it.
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
            // Copying and zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.stoppage.StoppageAdapter adapter = mAdapter;

        // Mask 0x5 joins the adapter bit and the invalidate-all bit, so the view-model bit 0x2
        // alone never reaches this step. Example: after invalidateAll, 0x4 & 0x5 = 4, so the
        // adapter is assigned, and it is null if never set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lvStoppage.setAdapter(adapter);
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
