/*
 * Binds one distance-travelled record to a row layout. The truck number, the distance and the
 * formatted start date go into three text views, and the other views with ids are only exposed as
 * fields. Callers set the record through setViewModel or setVariable, which sets a dirty bit and
 * asks for a rebind. executeBindings later copies and clears the bits under the instance lock,
 * reads the record's getters and writes the text. The constructor ends with invalidateAll, so the
 * first pass writes the views even if no record is ever set.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.velnebex.autometricsfortransporters.R;

public class ItemDistanceTravelledBindingImpl extends ItemDistanceTravelledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 hold the root and the
        // three bound text views, so ids start at 4 and mapBindings needs 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 4);
        sViewsWithIds.put(R.id.ic_truck, 5);
        sViewsWithIds.put(R.id.tv_truck_status, 6);
        sViewsWithIds.put(R.id.tripinfo, 7);
        sViewsWithIds.put(R.id.tv_break_time, 8);
        sViewsWithIds.put(R.id.tv_total_travel_time, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDistanceTravelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array. The private constructor
        // below casts each slot to its view type, so the slot numbers in both places must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDistanceTravelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[8]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        // Slot 0 is the root layout. It is not in sViewsWithIds and is kept only in this private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of the root and the three bound text views removes the markers
        // mapBindings used to find them. setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.tvDistanceTravelled.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTruckNo.setTag(null);
        setRootTag(root);
        // Sets the all-views bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in. A pending 0x1 bit is dropped, but
     * executeBindings tests the 0x3 mask, so every view is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears all bits at its start.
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
     * Only variable id 3 is accepted, and it is passed to setViewModel. A value of the wrong type
     * makes the cast throw ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledBean.Records) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record is stored before bit 0x1 is set under the lock, so the pass that clears the bit
     * reads this record. Null is allowed: the getters are then skipped, and the truck and distance
     * views receive null.
     */
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledBean.Records ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The constructor passes 0 as the local field count, so no observable field is watched and
     * this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags in one locked step means a setViewModel that arrives mid-pass
     * leaves a new bit for the next pass. Example: after setViewModel the flags are 0x1, and 0x1 &
     * 0x3 is nonzero, so the getters run and all three text views are rewritten. With flags at 0,
     * nothing is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTruckNo = null;
        java.lang.String viewModelFrom_date = null;
        // Reads mViewModel once, so all three values come from the same record even if
        // setViewModel runs concurrently.
        in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledBean.Records viewModel = mViewModel;
        java.lang.String viewModelDistance_in_km = null;
        java.lang.String viewModelFrom_date1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.distance_in_km
                    viewModelDistance_in_km = viewModel.getDistance_in_km();
                    // read viewModel.from_date
                    viewModelFrom_date = viewModel.getFrom_date();
                    // read viewModel.truck_no
                    viewModelTruckNo = viewModel.getTruck_no();
                }


                // read Util.INSTANCE.formatDateTime(viewModel.from_date)
                viewModelFrom_date1 = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelFrom_date);
        }
        // Uses the same mask as the computation above, so values are computed and written together
        // or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistanceTravelled, viewModelDistance_in_km);
            TextViewBindingAdapter.setText(this.tvStartTime, viewModelFrom_date1);
            TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruckNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
