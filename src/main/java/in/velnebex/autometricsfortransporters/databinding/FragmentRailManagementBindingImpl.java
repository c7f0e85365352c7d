/*
 * Wires fragment_rail_management's views to two variables: the adapter goes onto lvRail, and the
 * view model's createTrip handles clicks on addFab. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock, then updates
 * only the views whose inputs changed. Bit 0x4 forces a full pass; invalidateAll sets it and the
 * constructor calls invalidateAll, so the first pass applies both variables even when they are
 * null.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

/**
 * lvRail gets its adapter from the adapter variable, and addFab's click goes to the view model's
 * createTrip.
 */
public class FragmentRailManagementBindingImpl extends FragmentRailManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 (lvRail) and 2 (addFab) are found by their binding_ tags.
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the views with these ids in slots 3 and 4, which is why the array
        // size passed below is 5.
        sViewsWithIds.put(R.id.swipre_refresh_layout, 3);
        sViewsWithIds.put(R.id.bt_map, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelCreateTripAndroidViewViewOnClickListener;

    public FragmentRailManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in bindings: 0 is the root FrameLayout, 1 lvRail, 2 addFab, 3 the refresh layout,
     * 4 btMap. The tags that marked views for lookup are cleared once the views are held.
     */
    private FragmentRailManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.addFab.setTag(null);
        this.lvRail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 on its own passes both the 0x5 and the 0x6 checks
                // in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter call until executeBindings clears the flags.
     */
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
            setAdapter((in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes the same lock as executeBindings, so the bit cannot be lost between that method's read
     * and its clear. notifyPropertyChanged(1) reports the adapter id.
     */
    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same pattern as setAdapter, with bit 0x2 and variable id 3.
     */
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. A setter that runs after this point sets
        // its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementAdapter adapter = mAdapter;
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCreateTripAndroidViewViewOnClickListener = null;

        // 0x6 = 0x2 | 0x4. For example, after only setViewModel, dirtyFlags is 0x2: 0x2 & 0x6 is
        // nonzero but 0x2 & 0x5 is zero, so only the click listener is rebound and lvRail keeps
        // its adapter.
        if ((dirtyFlags & 0x6L) != 0) {
                // A single listener instance is created lazily and reused; setValue points it at
                // the current view model. A null view model leaves the local null.
                if (viewModel != null) {
                    // read viewModel::createTrip
                    viewModelCreateTripAndroidViewViewOnClickListener = (((mViewModelCreateTripAndroidViewViewOnClickListener == null) ? (mViewModelCreateTripAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCreateTripAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // 0x5 = 0x1 | 0x4: the adapter changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lvRail.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.addFab.setOnClickListener(viewModelCreateTripAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind.
         */
        private in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementViewModel value;
        public OnClickListenerImpl setValue(in.velnebex.autometricsfortransporters.ui.railmanagement.RailManagementViewModel value) {
            this.value = value;
            // Returning null for a null value means the caller installs no listener, rather than
            // one whose onClick would fail on a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createTrip(arg0); 
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
