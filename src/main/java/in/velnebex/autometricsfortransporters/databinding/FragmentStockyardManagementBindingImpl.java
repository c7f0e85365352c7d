/*
 * Concrete binding for the stockyard management layout. It maps views into a seven-slot array,
 * hands them to the parent, and wires one expression, extendedFab's click listener, to the
 * StockyardVM variable. Setting the view model marks bit 1 dirty, notifies property 4 and requests
 * a rebind. executeBindings then snapshots and clears the flags under the lock. When bit 1 or bit
 * 2 is set, it points the FAB at a reusable listener that forwards clicks to openQRCodeActivity.
 * The adapter variable is stored but never marks a flag or touches a view.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class FragmentStockyardManagementBindingImpl extends FragmentStockyardManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and extendedFab, are not listed by id; these are the two views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tl_transporter, 2);
        sViewsWithIds.put(R.id.at_transporter, 3);
        sViewsWithIds.put(R.id.swipre_refresh_layout, 4);
        sViewsWithIds.put(R.id.stock_recycler, 5);
        sViewsWithIds.put(R.id.dashboard_fab, 6);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewmodelOpenQRCodeActivityAndroidViewViewOnClickListener;

    public FragmentStockyardManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, extendedFab and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStockyardManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // extendedFab comes from slot 1 and dashboardFab from slot 6. Swapping them would put the
        // click listener on the wrong button.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the tag this view carried from inflation; the root gets the same treatment below.
        this.extendedFab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside the 0x6 mask checked in executeBindings. So the listener
                // is rewired on the first pass even if no view model was ever set, which clears it
                // to null.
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
        // Id 1 routes to the adapter and id 4 to the view model. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardAdapter) variable);
        }
        else if (4 == variableId) {
            setViewmodel((in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardAdapter Adapter) {
        // No dirty bit and no rebind. Bit 0 belongs to the adapter but nothing reads it, so
        // changing the adapter alters no view.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewmodel(@Nullable in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 1 falls inside the 0x6 mask, so the next executeBindings rebuilds the FAB
            // listener from this value.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the same id that setVariable routes to setViewmodel, so property-change callbacks
        // registered on this binding see the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags in one locked step. A setViewmodel that runs
            // during this pass sets its bit afterwards, so the change triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewmodelOpenQRCodeActivityAndroidViewViewOnClickListener = null;
        // Read once into a local, so the null check and the listener both use the same instance
        // even if the field changes mid-pass.
        in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardVM viewmodel = mViewmodel;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the local listener null, and the FAB's click listener
                // is then cleared.
                if (viewmodel != null) {
                    // read viewmodel::openQRCodeActivity
                    viewmodelOpenQRCodeActivityAndroidViewViewOnClickListener = (((mViewmodelOpenQRCodeActivityAndroidViewViewOnClickListener == null) ? (mViewmodelOpenQRCodeActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOpenQRCodeActivityAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: the constructor leaves 0x4 and setViewmodel(vm) ORs in 0x2, giving 0x6.
            // Since 0x6 & 0x6 = 0x6, the FAB gets the listener holding vm.
            this.extendedFab.setOnClickListener(viewmodelOpenQRCodeActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each qualifying
         * rebind.
         */
        private in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardVM value;
        /**
         * Returns null for a null model so the caller installs no listener. Otherwise it returns
         * this same instance, which the binding reuses across rebinds.
         */
        public OnClickListenerImpl setValue(in.velnebex.autometricsfortransporters.ui.stockyardmanagement.StockyardVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Whenever this listener is installed, value is non-null, because setValue hands back
            // null otherwise.
            this.value.openQRCodeActivity(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
