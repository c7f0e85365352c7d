package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * Sets the overspeeding list adapter on the RecyclerView. The view model is stored but read by no
 * view.
 */
public class FragmentOverspeedingBindingImpl extends FragmentOverspeedingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 are found by id. Slot 0, the MotionLayout root, and slot 1, the list, are
        // found by tag.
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

    public FragmentOverspeedingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOverspeedingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.constraintLayout8.setTag(null);
        this.lvOverspeeding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and 0x1 is the adapter.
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
        // Id 1 is the adapter and 3 is the view model. An unknown id returns false.
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingViewModel ViewModel) {
        // Only stored. No view reads it.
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
        in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingAdapter adapter = mAdapter;

        // 0x5 = 0x1 | 0x4: the adapter changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lvOverspeeding.setAdapter(adapter);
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
