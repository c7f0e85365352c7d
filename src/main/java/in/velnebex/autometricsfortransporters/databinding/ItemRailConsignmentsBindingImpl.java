/*
 * Fills a rail consignment row from one RailDetails.Records. Eight of its strings go to eight text
 * views, while the labels, icons, trip layout and card are left untouched. setViewModel raises
 * dirty bit 0x1 and invalidateAll sets 0x2, and each calls requestRebind. executeBindings clears
 * the bits under the lock, reads the record, and writes the texts. The constructor passes the
 * views by array slot to the base constructor, clears tags, and then queues the first pass.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velnebex.autometricsfortransporters.R;

public class ItemRailConsignmentsBindingImpl extends ItemRailConsignmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 9 to 17. Slots 1 to 8 are the eight bound text views and slot 0
        // is the root, which gives the array length of 18 used in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 9);
        sViewsWithIds.put(R.id.ic_map, 10);
        sViewsWithIds.put(R.id.tripinfo, 11);
        sViewsWithIds.put(R.id.lbl_dispatch_datetime, 12);
        sViewsWithIds.put(R.id.tv_dispatch_datetime, 13);
        sViewsWithIds.put(R.id.ic_circle, 14);
        sViewsWithIds.put(R.id.lbl_reached_on_datetime, 15);
        sViewsWithIds.put(R.id.tv_reached_on_datetime, 16);
        sViewsWithIds.put(R.id.ic_circle1, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRailConsignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemRailConsignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's view order, not slot order. For example,
        // icCircle comes first but sits in slot 14, and tvAssetName comes seventh but sits in slot
        // 1. No local fields are observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[12]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[6]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[13]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[2]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[16]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[7]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[8]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the eight bound text views after those views have
        // been placed in fields.
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvDestinationYard.setTag(null);
        this.tvFnrNo.setTag(null);
        this.tvLoadingYard.setTag(null);
        this.tvOwnerName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatus1.setTag(null);
        this.tvTrailrNo.setTag(null);
        // Registers this binding on the root view, then schedules the first full pass once every
        // field exists.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. 0x2 alone still matches the 0x3 mask, so all eight
            // texts are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero bits mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model, the same id that setViewModel announces. Other ids return false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetails.Records) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetails.Records ViewModel) {
        // The record is stored before bit 0x1 is raised, so the queued pass reads it. Null is
        // allowed and sets all eight texts to null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this reports no change and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing the bits under the lock means a setViewModel that arrives
            // during a pass raises a new bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoadingOfficerName = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelTrailerNo = null;
        java.lang.String viewModelStorageLocation = null;
        java.lang.String viewModelVehicleNo = null;
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetails.Records viewModel = mViewModel;
        java.lang.String viewModelLoadingyard = null;
        java.lang.String viewModelFnrNo = null;
        java.lang.String viewModelRakeDestinationPointName = null;

        // Either bit passes the 0x3 mask, since 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2. A new record or a
        // full invalidate therefore rereads every getter.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record every string stays null, and each of the eight views is given
            // null text below.
            if (viewModel != null) {
                // read viewModel.loading_officer_name
                viewModelLoadingOfficerName = viewModel.getLoading_officer_name();
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
                // read viewModel.trailer_no
                viewModelTrailerNo = viewModel.getTrailer_no();
                // read viewModel.storage_location
                viewModelStorageLocation = viewModel.getStorage_location();
                // read viewModel.vehicle_no
                viewModelVehicleNo = viewModel.getVehicle_no();
                // read viewModel.loadingyard
                viewModelLoadingyard = viewModel.getLoadingyard();
                // read viewModel.fnr_no
                viewModelFnrNo = viewModel.getFnr_no();
                // read viewModel.rake_destination_point_name
                viewModelRakeDestinationPointName = viewModel.getRake_destination_point_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views and values are paired by this list, not by name. tvAssetName gets vehicle_no,
            // tvOwnerName gets storage_location, tvStatus gets loading_officer_name and tvStatus1
            // gets status. Changing what a row shows means editing the matching line here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, viewModelVehicleNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationYard, viewModelRakeDestinationPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFnrNo, viewModelFnrNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingYard, viewModelLoadingyard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, viewModelStorageLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelLoadingOfficerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus1, viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailrNo, viewModelTrailerNo);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
