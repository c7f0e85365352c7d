/*
 * Shows one rail record in the rail management list item by copying its fields into text views.
 * The constructor collects the layout's views into a 17-slot array through mapBindings, passes
 * them to the superclass in its parameter order, then calls invalidateAll so that a first pass
 * runs. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the record's
 * getters and writes the texts. mDirtyFlags is the state these calls share, and after construction
 * it is read and written only inside synchronized(this).
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.Util;

public class ItemRailManagementBindingImpl extends ItemRailManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 9 to 16 in the mapped array;
        // mapBindings finds slots 1 to 8 and the root at slot 0 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 9);
        sViewsWithIds.put(R.id.ll_current_location, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.ic_map, 12);
        sViewsWithIds.put(R.id.tripinfo, 13);
        sViewsWithIds.put(R.id.lbl_dname, 14);
        sViewsWithIds.put(R.id.bt_status, 15);
        sViewsWithIds.put(R.id.bt_actions, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRailManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus sixteen child views, and 16 is the largest index
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRailManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // handle. The casts must follow the superclass constructor's parameter order, and a view
        // of another type in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[16]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[8]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[7]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[11]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view is held in a field;
        // views 9 to 16 were found by id and are left alone.
        this.mboundView0.setTag(null);
        this.tvDealerCode.setTag(null);
        this.tvDname.setTag(null);
        this.tvInvoiceDate.setTag(null);
        this.tvTotalTravelDistance.setTag(null);
        this.tvTotalTravelTime.setTag(null);
        this.tvTotalVins.setTag(null);
        this.tvTruckNo.setTag(null);
        this.tvTruckStatus.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views, even before a
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending viewModel bit is replaced by flag 1.
                // executeBindings tests both bits with 0x3, so the record is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do; the check uses the same lock as
            // setViewModel and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // A non-null argument that is not a Records object makes this cast throw
            // ClassCastException.
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records) variable);
        }
        else {
            // Unknown ids are reported as not set and leave all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records ViewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded. Setting the
        // same record twice still schedules another pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 3, the viewModel, changed; the next line schedules the
        // rebind separately.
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
            // Copying and zeroing inside the lock means a setViewModel that runs during this pass
            // sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOemCode = null;
        java.lang.String viewModelMasterRefNo = null;
        java.lang.String viewModelDestination = null;
        // Read once so that a concurrent setViewModel cannot give this pass fields from two
        // different records.
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records viewModel = mViewModel;
        java.lang.String viewModelUploadedOn = null;
        java.lang.String viewModelRailNo = null;
        java.lang.String viewModelOemName = null;
        java.lang.String viewModelUploadedOnFormatDateTime = null;
        java.lang.String viewModelTotalVins = null;
        java.lang.String viewModelSourceName = null;

        // Example: if setViewModel follows the constructor before any pass runs, the flags are 0x2
        // | 0x1 = 0x3, and 0x3 & 0x3 is nonzero. After only invalidateAll they are 0x2, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every getter is skipped and all strings stay null, including
                // the value passed to Util.INSTANCE.formatDateTime below.
                if (viewModel != null) {
                    // read viewModel.master_ref_no
                    viewModelMasterRefNo = viewModel.getMaster_ref_no();
                    // read viewModel.rail_no
                    viewModelRailNo = viewModel.getRail_no();
                    // read viewModel.uploaded_on
                    viewModelUploadedOn = viewModel.getUploaded_on();
                    // read viewModel.oem_code
                    viewModelOemCode = viewModel.getOem_code();
                    // read viewModel.destination
                    viewModelDestination = viewModel.getDestination();
                    // read viewModel.total_vins
                    viewModelTotalVins = viewModel.getTotal_vins();
                    // read viewModel.source_name
                    viewModelSourceName = viewModel.getSource_name();
                    // read viewModel.oem_name
                    viewModelOemName = viewModel.getOem_name();
                }


                // read Util.INSTANCE.formatDateTime(viewModelUploadedOn)
                viewModelUploadedOnFormatDateTime = Util.INSTANCE.formatDateTime(viewModelUploadedOn);
        }
        // Uses the same mask as above, so texts are written only in a pass that also read the
        // record.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvTotalTravelDistance shows source_name, tvTotalTravelTime shows destination,
            // tvTruckStatus shows master_ref_no and tvDealerCode shows oem_code; tvInvoiceDate
            // gets the formatted uploaded_on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerCode, viewModelOemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDname, viewModelOemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceDate, viewModelUploadedOnFormatDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTravelDistance, viewModelSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTravelTime, viewModelDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalVins, viewModelTotalVins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckNo, viewModelRailNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckStatus, viewModelMasterRefNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
