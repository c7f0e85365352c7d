/*
 * Fills the overspeeding list item from an OverspeedingBean.Response. The constructor resolves ten
 * view slots, passes the named views to the parent, clears their tags and calls invalidateAll.
 * setViewModel stores the record, sets dirty bit 0x1 and schedules a rebind, either when called
 * directly or through setVariable with id 3. executeBindings reads the truck number, speed,
 * address and the first and recent instants, formats both instants through Util, and writes five
 * text views. The flags are swapped to zero under the object lock, so changes arriving mid-pass
 * wait for the next pass.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ItemOverspeedingBindingImpl extends ItemOverspeedingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unbound views get slots 6 to 9. The root and the five bound text views use slots 0 to 5,
        // which gives the 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 6);
        sViewsWithIds.put(R.id.ic_truck, 7);
        sViewsWithIds.put(R.id.ic_map, 8);
        sViewsWithIds.put(R.id.tripinfo, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOverspeedingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOverspeedingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order. For example, slot 8 (ic_map) goes
        // first, and slot 2 is the medium-weight status text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the root and the five bound text views before the root gets
        // this binding's tag.
        this.tvAddress.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTruckNo.setTag(null);
        this.tvTruckStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; the 0x3 mask in executeBindings treats it like a model
                // change.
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
        // Accepts only id 3, the viewModel variable; any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingBean.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingBean.Response ViewModel) {
        this.mViewModel = ViewModel;
        // Guarded by the same lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 3 listeners before the rebind request.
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
            // Copied and cleared together, so bits set after this point survive into the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTruck_no = null;
        java.lang.String viewModelSpeed = null;
        java.lang.String viewModelSpeedKMH = null;
        in.velnebex.autometricsfortransporters.ui.overspeeding.OverspeedingBean.Response viewModel = mViewModel;
        java.lang.String viewModelFormatDateTimeViewModelRecent_instance = null;
        java.lang.String viewModelRecent_instance_address = null;
        java.lang.String viewModelRecent_instance = null;
        java.lang.String viewModelFirst_instance = null;
        java.lang.String viewModelFormatDateTimeViewModelFirst_instance = null;

        // With neither the model bit nor the invalidate bit set, the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every field null, so the status text becomes "null KM/H"
                // from string concatenation, while a speed of "72" gives "72 KM/H".
                // Util.formatDateTime is still called, with null.
                if (viewModel != null) {
                    // read viewModel.truck_no
                    viewModelTruck_no = viewModel.getTruck_no();
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                    // read viewModel.first_instance
                    viewModelFirst_instance = viewModel.getFirst_instance();
                    // read viewModel.recent_instance
                    viewModelRecent_instance = viewModel.getRecent_instance();
                    // read viewModel.recent_instance_address
                    viewModelRecent_instance_address = viewModel.getRecent_instance_address();
                }


                // read (viewModel.speed + " KM/H")
                viewModelSpeedKMH = (viewModelSpeed) + (" KM/H");
                // read Util.INSTANCE.formatDateTime(viewModel.first_instance)
                viewModelFormatDateTimeViewModelFirst_instance = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelFirst_instance);
                // read Util.INSTANCE.formatDateTime(viewModel.recent_instance)
                viewModelFormatDateTimeViewModelRecent_instance = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelRecent_instance);
        }
        // Writes only in passes where the values above were computed. The status view shows speed,
        // end time comes from the recent instance and start time from the first.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelRecent_instance_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelFormatDateTimeViewModelRecent_instance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelFormatDateTimeViewModelFirst_instance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruck_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckStatus, viewModelSpeedKMH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
