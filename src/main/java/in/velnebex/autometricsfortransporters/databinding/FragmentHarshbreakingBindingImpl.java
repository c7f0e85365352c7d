/*
 * Connects the views of the harsh braking layout to the fields of its abstract binding and pushes
 * the bound adapter into lvHarshbreaking. The constructor resolves eleven slots, passes them to
 * the superclass, clears tags on the root and list and calls invalidateAll. executeBindings takes
 * and clears the dirty bits under the object lock and applies the adapter when bit 0x1 or 0x4 is
 * set. setAdapter marks its bit and requests a rebind; setViewModel stores its reference only.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class FragmentHarshbreakingBindingImpl extends FragmentHarshbreakingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 2 to 10; slots 0 and 1 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expandCollapseLayout, 2);
        sViewsWithIds.put(R.id.tl_trucks, 3);
        sViewsWithIds.put(R.id.at_truck, 4);
        sViewsWithIds.put(R.id.tl_from_date, 5);
        sViewsWithIds.put(R.id.et_from_date, 6);
        sViewsWithIds.put(R.id.tl_to_date, 7);
        sViewsWithIds.put(R.id.et_to_date, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.swipre_refresh_layout, 10);
    }

    public FragmentHarshbreakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array for indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHarshbreakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the MotionLayout root, becomes constraintLayout6, and slot 4, mapped from
        // at_truck, becomes atTruck; each slot is cast to the view type its field expects.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the tags on the views taken from slots 0 and 1 after they are resolved.
        this.constraintLayout6.setTag(null);
        this.lvHarshbreaking.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x4 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes the 0x5 test, so no adapter
                // update is lost.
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
        // Ids other than 1 and 3 return false; a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered listeners of property 1, the id setVariable maps to setAdapter, then
        // schedules the binding pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingVM ViewModel) {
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
        in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingAdapter adapter = mAdapter;
        // 0x5 combines the adapter bit 0x1 and the full-refresh bit 0x4; for example flags 0x2
        // give 0x2 & 0x5 = 0, so the list adapter is not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lvHarshbreaking.setAdapter(adapter);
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
