/*
 * Populates a harsh-braking row from a HarshBreakingBean.Response. The address, the formatted
 * timestamp, the truck number and the speed with a " KM" suffix go into four text views, while the
 * icons, the card and the trip-info container are only located. Setting the record sets bit 0x1
 * and requests a rebind, and invalidateAll, called at the end of construction, sets bit 0x2.
 * executeBindings takes and clears both bits under the lock, reads the record once, and writes all
 * four texts whenever either bit was set.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.velnebex.autometricsfortransporters.R;

public class ItemHarshbreakingBindingImpl extends ItemHarshbreakingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids get slots 5 to 9. Slots 0 to 4 are the root and the four bound text
        // views, for 10 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 5);
        sViewsWithIds.put(R.id.ic_truck, 6);
        sViewsWithIds.put(R.id.ic_map, 7);
        sViewsWithIds.put(R.id.tripinfo, 8);
        sViewsWithIds.put(R.id.tv_alert_type, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHarshbreakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHarshbreakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds and the bound slots. For example,
        // tvTruckStatus is slot 2 and receives the speed text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags from the root and the four bound text views, then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTruckNo.setTag(null);
        this.tvTruckStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2. A pending 0x1 bit is covered anyway, because executeBindings
     * tests 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags.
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
     * Id 3 is the only variable accepted. A value of the wrong type throws ClassCastException on
     * the cast, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingBean.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before locking, so the next executeBindings, which reads mViewModel after
     * its own locked section, sees this record.
     */
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingBean.Response ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No fields are observed, so field-change callbacks never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a speed of 62 becomes "62 KM" in tvTruckStatus. With a null record the getters are
     * skipped, the concatenation yields "null KM", and the address and truck number views receive
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together, so a bit set after this point survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlert_address = null;
        java.lang.String viewModelTimestamp = null;
        java.lang.String viewModelSpeed = null;
        java.lang.String viewModelTruck_no = null;
        // Reads the record once, so all four values come from the same object.
        in.velnebex.autometricsfortransporters.ui.harshbreaking.HarshBreakingBean.Response viewModel = mViewModel;
        java.lang.String viewModelTimestamp1 = null;
        java.lang.String viewModelSpeedKM = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alert_address
                    viewModelAlert_address = viewModel.getAlert_address();
                    // read viewModel.timestamp
                    viewModelTimestamp = viewModel.getTimestamp();
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                    // read viewModel.truck_no
                    viewModelTruck_no = viewModel.getTruck_no();
                }


                // read Util.INSTANCE.formatDateTime(viewModel.timestamp)
                viewModelTimestamp1 = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelTimestamp);

                // read (viewModel.speed) + (" KM")
                viewModelSpeedKM = (viewModelSpeed) + (" KM");
        }
        // Uses the same mask as the computation above, so either both steps run or neither does.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, viewModelAlert_address);
            TextViewBindingAdapter.setText(this.tvStartTime, viewModelTimestamp1);
            TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruck_no);
            TextViewBindingAdapter.setText(this.tvTruckStatus, viewModelSpeedKM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
