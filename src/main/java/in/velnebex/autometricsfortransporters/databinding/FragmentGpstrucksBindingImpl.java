/*
 * Connects the views of the GPS trucks layout to the fields of its abstract binding and pushes the
 * bound adapter into the trucks list. The constructor resolves nine slots, keeps the root layout
 * in its own field, clears tags and calls invalidateAll. executeBindings reads and clears the
 * dirty bits under the object lock and sets the adapter on lvGpsTrucks when the adapter bit or the
 * full-refresh bit is set. setViewModel only stores its reference and marks nothing dirty.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class FragmentGpstrucksBindingImpl extends FragmentGpstrucksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 2 to 8; slots 0 and 1 have no id entry here.
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rb_all, 3);
        sViewsWithIds.put(R.id.rb_traveling, 4);
        sViewsWithIds.put(R.id.rb_idle, 5);
        sViewsWithIds.put(R.id.rb_inactive, 6);
        sViewsWithIds.put(R.id.swipre_refresh_layout, 7);
        sViewsWithIds.put(R.id.floating_action_button, 8);
    }
    /**
     * The root layout at slot 0 has no field in the abstract class, so it is kept here to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGpstrucksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGpstrucksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example slot 4, mapped from rb_traveling, is
        // passed last among the radio buttons to fill rbTraveling.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.lvGpsTrucks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 so the first pass applies the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit, which 0x4 & 0x5 = 4
                // still lets through.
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
        // Only ids 1 and 3 are accepted; others return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 1 changed, the same id setVariable
        // routes to setAdapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksViewModel ViewModel) {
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
        in.velnebex.autometricsfortransporters.ui.gpstrucks.GPSTrucksAdapter adapter = mAdapter;
        // Bits 0x1 and 0x4 both trigger the adapter update: 0x4 after invalidateAll, 0x1 after
        // setAdapter; a lone 0x2 gives 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lvGpsTrucks.setAdapter(adapter);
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
