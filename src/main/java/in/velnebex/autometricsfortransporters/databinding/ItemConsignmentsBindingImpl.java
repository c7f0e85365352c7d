/*
 * Binds one consignment record to the views of a consignment list item. The constructor maps the
 * inflated layout into a 16-slot view array, passes the typed views to the parent, and forces a
 * first pass through invalidateAll. setViewModel and invalidateAll only raise bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock and
 * copies seven model strings into seven text views. No field inside the model is observed, so
 * edits to the same record appear only after setViewModel or invalidateAll is called again.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ItemConsignmentsBindingImpl extends ItemConsignmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions go to slots 8 to 15 of the bindings array.
     * Slot 0 is the root, and slots 1 to 7 are the text views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicleinfo, 8);
        sViewsWithIds.put(R.id.tripinfo, 9);
        sViewsWithIds.put(R.id.lbl_datetime, 10);
        sViewsWithIds.put(R.id.tv_original_eta, 11);
        sViewsWithIds.put(R.id.ic_circle, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.tv_current_citystate, 14);
        sViewsWithIds.put(R.id.tv_last_gps_time, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * setViewModel raises bit 0x1 and invalidateAll sets bit 0x2. The starting value of -1 keeps
     * every bit set until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemConsignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must equal the highest slot read by the private constructor plus one,
        // because it reads bindings[0] through bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemConsignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[14]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[15]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[11]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[7]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and on the seven text views that receive model values.
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvConsigneeName.setTag(null);
        this.tvOwnerName.setTag(null);
        this.tvSpocName.setTag(null);
        this.tvState.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTransporterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces a pending 0x1 bit. Both bits lead
                // to the same full rebind because executeBindings tests them together through the
                // mask 0x3.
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
        // Only variable id 3 is accepted, and it is cast and routed to setViewModel. Any other id
        // returns false without changing state.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.msiltrips.ConsignmentsBean.Consignments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.msiltrips.ConsignmentsBean.Consignments ViewModel) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields to observe, so there is nothing to react to and this
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setViewModel arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelSpocContactName = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelTruckNo = null;
        java.lang.String viewModelDealerName = null;
        in.velnebex.autometricsfortransporters.ui.msiltrips.ConsignmentsBean.Consignments viewModel = mViewModel;
        java.lang.String viewModelTripNo = null;

        // For example, after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is 1, so every
        // field is re-read. With flags of 0 nothing below runs and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local string stays null, so all seven text views get
                // null text.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                    // read viewModel.spoc_contact_name
                    viewModelSpocContactName = viewModel.getSpoc_contact_name();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.truck_no
                    viewModelTruckNo = viewModel.getTruck_no();
                    // read viewModel.dealer_name
                    viewModelDealerName = viewModel.getDealer_name();
                    // read viewModel.trip_no
                    viewModelTripNo = viewModel.getTrip_no();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing follows the code, not the view names: trip_no goes to tvState, city to
            // tvTransporterName and address to tvOwnerName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, viewModelTruckNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, viewModelDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpocName, viewModelSpocContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelTripNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransporterName, viewModelCity);
        }
    }
}
