/*
 * Binds one continuous-travel record to a list item, formatting its two GPS timestamps and adding
 * a unit suffix to its distance. The constructor maps 11 view slots and forces a first pass.
 * setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes those bits under the lock and writes six text views. Fields inside the record are
 * not observed, so edits reach the views only after the record is set again or the binding is
 * invalidated.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ItemContinuousTravelBindingImpl extends ItemContinuousTravelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 hold views with ids but no expressions. Slots 1 to 6 are the six text views
     * written in executeBindings, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicleinfo, 7);
        sViewsWithIds.put(R.id.ic_truck, 8);
        sViewsWithIds.put(R.id.ic_map, 9);
        sViewsWithIds.put(R.id.tripinfo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * setViewModel raises bit 0x1 and invalidateAll sets bit 0x2. The starting value of -1 keeps
     * every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemContinuousTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemContinuousTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the six text views that receive values.
        this.mboundView0.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvToDate.setTag(null);
        this.tvTruckNo.setTag(null);
        this.tvTruckStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, which changes nothing in the result because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Id 3 is the only accepted variable. Other ids leave the binding untouched and return
        // false.
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelBean.Records) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelBean.Records ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock keeps a concurrent setViewModel from
            // being lost, because its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTruckNo1 = null;
        java.lang.String viewModelDistanceTravelledKm = null;
        java.lang.String viewModelStartAddress = null;
        java.lang.String viewModelGpsToDate = null;
        java.lang.String viewModelGpsFromDate = null;
        in.velnebex.autometricsfortransporters.ui.ctreport.ContinuousTravelBean.Records viewModel = mViewModel;
        java.lang.String viewModelEndAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, a distance of "12.5" becomes "12.5 KM". With a null model the raw
                // strings stay null, but formatDateTime is still called with null for both dates,
                // and the distance becomes "null KM" because Java string concatenation writes null
                // as the text null.
                if (viewModel != null) {
                    // read viewModel.gps_to_date
                    viewModelGpsToDate = viewModel.getGps_to_date();
                    // read viewModel.distance_travelled_km
                    viewModelDistanceTravelledKm = viewModel.getDistance_travelled_km();
                    // read viewModel.truck_no
                    viewModelTruckNo1 = viewModel.getTruck_no();
                    // read viewModel.start_address
                    viewModelStartAddress = viewModel.getStart_address();
                    // read viewModel.gps_from_date
                    viewModelGpsFromDate = viewModel.getGps_from_date();
                    // read viewModel.end_address
                    viewModelEndAddress = viewModel.getEnd_address();
                }


                // read Util.INSTANCE.formatDateTime(viewModel.gps_to_date)
                viewModelGpsToDate = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelGpsToDate);
                // read (viewModel.distance_travelled_km) + (" KM")
                viewModelDistanceTravelledKm = (viewModelDistanceTravelledKm) + (" KM");
                // read Util.INSTANCE.formatDateTime(viewModel.gps_from_date)
                viewModelGpsFromDate = in.velnebex.autometricsfortransporters.utils.Util.INSTANCE.formatDateTime(viewModelGpsFromDate);
        }
        // The distance text goes into tvTruckStatus and truck_no into tvTruckNo. The two dates
        // reach tvFromDate and tvToDate only after formatting.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, viewModelEndAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromDate, viewModelGpsFromDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, viewModelStartAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDate, viewModelGpsToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruckNo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckStatus, viewModelDistanceTravelledKm);
        }
    }
}
