/*
 * Fills a geofence-incursion row from a GeofenceBean. The truck number goes to tvTruckNo, the
 * fence name to tvStartTime, and the formatted first-inside-fence time to a text view at slot 3
 * that has no public field. The alert type, outside-fence and address views are located and
 * exposed but not written here. setViewModel and setVariable set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the instance lock, reads the bean once and
 * writes the three texts.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.velnebex.autometricsfortransporters.R;

public class ItemGeofenceIncursionBindingImpl extends ItemGeofenceIncursionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 4 to 11. Slots 0 to 3 hold the root and the three bound text
        // views, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 4);
        sViewsWithIds.put(R.id.ic_truck, 5);
        sViewsWithIds.put(R.id.tv_truck_status, 6);
        sViewsWithIds.put(R.id.ic_map, 7);
        sViewsWithIds.put(R.id.tripinfo, 8);
        sViewsWithIds.put(R.id.tv_alert_type, 9);
        sViewsWithIds.put(R.id.tv_outside_fense, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 is bound but is not in sViewsWithIds, so it has no public field. It shows the
     * formatted first_inside_fence time.
     */
    @NonNull
    private final in.velnebex.autometricsfortransporters.utils.MyTextViewRegular mboundView3;

    public ItemGeofenceIncursionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGeofenceIncursionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: icMap is slot 7,
        // icTruck is slot 5, and so on. If a slot does not match its type, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[11]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[10]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags of the four bound views after mapping. setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTruckNo.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes all bound views even before a bean is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing. Both bits fall inside the 0x3 mask tested
     * in executeBindings, so no pending update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit remains set. executeBindings zeroes the flags when it starts.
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

    /**
     * Accepts only id 3 and casts the value to GeofenceBean. Other ids return false and leave the
     * state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.geofence.GeofenceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so the pass that clears the bit
     * reads this bean. Null is accepted.
     */
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.geofence.GeofenceBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observed field ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: for a bean whose truck_no is T1 and fence_name is Zone A, flags 0x1 pass the 0x3
     * test. tvTruckNo shows T1, tvStartTime shows Zone A, and mboundView3 gets the formatted
     * first_inside_fence. With a null bean the getters are skipped, and tvTruckNo and tvStartTime
     * receive null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setViewModel after this point leaves a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTruck_no = null;
        java.lang.String viewModelFirst_inside_fence = null;
        java.lang.String viewModelFence_name = null;
        // Reads the bean once, so all three values come from the same object.
        in.velnebex.autometricsfortransporters.ui.geofence.GeofenceBean viewModel = mViewModel;
        java.lang.String viewModelFirst_inside_fence1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.first_inside_fence
                    viewModelFirst_inside_fence = viewModel.getFirst_inside_fence();
                    // read viewModel.fence_name
                    viewModelFence_name = viewModel.getFence_name();
                    // read viewModel.truck_no
                    viewModelTruck_no = viewModel.getTruck_no();
                }


                // read Util.INSTANCE.formatDateTime(viewModel.first_inside_fence)
                viewModelFirst_inside_fence1 = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelFirst_inside_fence);
        }
        // Uses the same 0x3 test as the computation above, so values and writes always go
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFirst_inside_fence1);
            TextViewBindingAdapter.setText(this.tvStartTime, viewModelFence_name);
            TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruck_no);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
