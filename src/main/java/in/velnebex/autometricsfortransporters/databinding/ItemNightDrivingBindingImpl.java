/*
 * Fills the night driving list item from a NightDrivingBean.Response. The constructor resolves
 * thirteen view slots, passes the named views to the parent, clears their tags and calls
 * invalidateAll. setViewModel stores the record, sets dirty bit 0x1 and schedules a rebind; it is
 * reached directly or through setVariable with id 3. executeBindings then reads the record,
 * formats the times, duration and distance through Util, and writes seven text views. The dirty
 * flags are read and reset under the object lock, so a record set during a pass marks new bits and
 * requests another pass.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ItemNightDrivingBindingImpl extends ItemNightDrivingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression get slots 8 to 12. The root and the seven bound text
        // views take slots 0 to 7, which gives the 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 8);
        sViewsWithIds.put(R.id.ic_truck, 9);
        sViewsWithIds.put(R.id.tv_truck_status, 10);
        sViewsWithIds.put(R.id.ic_map, 11);
        sViewsWithIds.put(R.id.tripinfo, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNightDrivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNightDrivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent constructor's parameter order, not their own numbering.
        // For example, slot 11 goes first because it is ic_map and the parent takes icMap first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[7]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark these views for mapping; only the root then gets
        // the binding's own tag.
        this.mboundView0.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTotalTravelDistance.setTag(null);
        this.tvTotalTravelTime.setTag(null);
        this.tvTruckNo.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled rebind finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so either this bit or the
                // model bit 0x1 leads to a full rewrite of the texts.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the viewModel variable; any other id changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.nightdriving.NightDrivingBean.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.nightdriving.NightDrivingBean.Response ViewModel) {
        this.mViewModel = ViewModel;
        // Guards mDirtyFlags against executeBindings, which reads and clears it under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3 before asking for the rebind that will refresh the
        // texts.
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
        synchronized(this) {
            // Copies and resets the flags in one locked step. Bits set after this point are kept
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistance_from_first_instance = null;
        java.lang.String viewModelFirst_instance = null;
        java.lang.String viewModelRecent_instance = null;
        java.lang.String viewModelGetHoursMinutesBwDatesViewModelRecent_instanceViewModelFirst_instance = null;
        java.lang.String viewModelTruck_no = null;
        in.velnebex.autometricsfortransporters.ui.nightdriving.NightDrivingBean.Response viewModel = mViewModel;
        java.lang.String java_lang_StringViewModelDistance_from_first_instance_KM = null;
        java.lang.String viewModelRecent_instance_address = null;
        java.lang.String viewModelFirst_instance_address = null;
        java.lang.String viewModelFormatDateTimeViewModelRecent_instance = null;
        java.lang.String viewModelFormatDateTimeViewModelFirst_instance = null;

        // Mask 0x3 covers the model bit and the invalidate bit; with neither set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every field stays null, but the derived values are still
                // computed. The distance becomes "null KM" because Java renders null as "null" in
                // concatenation, while "42.5" becomes "42.5 KM". Util's formatDateTime and
                // getHoursMinutesBwDates then receive nulls, and the duration call takes
                // recent_instance first and first_instance second.
                if (viewModel != null) {
                    // read viewModel.distance_from_first_instance
                    viewModelDistance_from_first_instance = viewModel.getDistance_from_first_instance();
                    // read viewModel.first_instance
                    viewModelFirst_instance = viewModel.getFirst_instance();
                    // read viewModel.first_instance_address
                    viewModelFirst_instance_address = viewModel.getFirst_instance_address();
                    // read viewModel.recent_instance
                    viewModelRecent_instance = viewModel.getRecent_instance();
                    // read viewModel.truck_no
                    viewModelTruck_no = viewModel.getTruck_no();
                    // read viewModel.recent_instance_address
                    viewModelRecent_instance_address = viewModel.getRecent_instance_address();
                }


                // read (viewModel.distance_from_first_instance + " KM")
                java_lang_StringViewModelDistance_from_first_instance_KM = (viewModelDistance_from_first_instance) + (" KM");
                // read Util.INSTANCE.formatDateTime(viewModel.first_instance)
                viewModelFormatDateTimeViewModelFirst_instance = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelFirst_instance);
                // read Util.INSTANCE.formatDateTime(viewModel.recent_instance)
                viewModelFormatDateTimeViewModelRecent_instance = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelRecent_instance);
                // read Util.INSTANCE.getHoursMinutesBwDates(viewModel.recent_instance, viewModel.first_instance)
                viewModelGetHoursMinutesBwDatesViewModelRecent_instanceViewModelFirst_instance = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.getHoursMinutesBwDates(viewModelRecent_instance, viewModelFirst_instance);
        }
        // Uses the same mask as the read step, so views are written only in passes where their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // End address and end time come from the recent instance, and start address and start
            // time come from the first instance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, viewModelRecent_instance_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelFormatDateTimeViewModelRecent_instance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, viewModelFirst_instance_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelFormatDateTimeViewModelFirst_instance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTravelDistance, java_lang_StringViewModelDistance_from_first_instance_KM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTravelTime, viewModelGetHoursMinutesBwDatesViewModelRecent_instanceViewModelFirst_instance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruck_no);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
