/*
 * Concrete binding for the continuous travel layout: it locates the views once, then pushes only
 * the adapter into the RecyclerView when that is marked dirty. One long of dirty bits, read and
 * written while synchronized on the instance, records pending work: 0x1 for a new adapter and 0x4
 * for a full invalidate. Setters and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the bits and applies the matching updates. The view model is kept for
 * getViewModel, but no view reads from it.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;

public class FragmentContinuousTravelBindingImpl extends FragmentContinuousTravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array (2 through 10). Indices 0 and 1 are
        // absent from this map; the constructor reads them as the root MotionLayout and the
        // RecyclerView.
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
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContinuousTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 entries: indices 0 to 10, the highest index used in the id map being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContinuousTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[4]
            , (Button) bindings[9]
            , (MotionLayout) bindings[0]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[10]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            );
        // Clears the tags of the two views taken from indices 0 and 1.
        this.constraintLayout5.setTag(null);
        this.lvContinuous.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty, so the first executeBindings assigns the list adapter, which
        // is null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone means "rebind everything", and the 0x5
                // mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass of executeBindings is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the adapter variable, 3 the view model
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelVM) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false tells the caller
            // nothing was applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed. The rebind request that follows schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelVM ViewModel) {
        // Only stores the reference: no dirty bit is set and executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setter that runs while views are
            // being updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelAdapter adapter = mAdapter;

        // 0x5 combines the adapter bit 0x1 and the invalidate bit 0x4. For example, after only
        // setAdapter the flags are 0x1, 0x1 & 0x5 is nonzero, and the list receives the new
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                this.lvContinuous.setAdapter(adapter);
        }
    }
}
