/*
 * Binds one PendingInstallationsBean.Records item to three text views in a row: the transporter
 * code, the truck number, and the name from the first Trucktransporter entry. A long of dirty bits
 * records what must be redrawn. setViewModel raises bit 0x1 and invalidateAll sets 0x2, and both
 * then call requestRebind. executeBindings later takes and clears those bits under the object's
 * lock, reads the record's getters with null checks, and writes the strings to the views.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velnebex.autometricsfortransporters.R;

public class ItemPendingInstallationsBindingImpl extends ItemPendingInstallationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots here. The
        // constructor reads slots 4 to 7 as the card, the truck icon, the status text and the trip
        // layout. Slot 0 holds the root and slots 1 to 3 hold the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 4);
        sViewsWithIds.put(R.id.ic_truck, 5);
        sViewsWithIds.put(R.id.tv_truck_status, 6);
        sViewsWithIds.put(R.id.tripinfo, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPendingInstallationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 covers slots 0 through 7, and the highest of these is the trip layout at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPendingInstallationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no local fields are observed, which matches onFieldChange returning
        // false. The casts must follow the base constructor's parameter order, so reordering the
        // slots would put views into the wrong fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[2]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransporterCode.setTag(null);
        this.tvTransporterName.setTag(null);
        this.tvTruckNo.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind starts only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 is replaced. 0x2 alone still passes
            // the 0x3 test in executeBindings, so all three texts are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model, the same id that setViewModel announces. Any other id returns
        // false, so the caller learns this layout has no such variable. A value of another type
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsBean.Records) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsBean.Records ViewModel) {
        // The field is written before the bit is raised, so the queued pass reads the new record.
        // A null record is accepted and sets all three texts to null on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // The bits are copied and zeroed under the lock. A setViewModel that arrives during a
            // pass therefore raises a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTruckNo = null;
        java.lang.String viewModelTrucktransporterTransporterName = null;
        in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsBean.Records viewModel = mViewModel;
        java.lang.String viewModelTransporterCode = null;
        in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsBean.Records.Trucktransporter viewModelTrucktransporter0 = null;
        in.velnebex.autometricsfortransporters.ui.pendinginstallations.PendingInstallationsBean.Records.Trucktransporter[] viewModelTrucktransporter = null;

        // The 0x3 mask covers both bits. After setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 1,
        // so the block runs. After invalidateAll it is 0x2 and the block runs too.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.transporter_code
                viewModelTransporterCode = viewModel.getTransporter_code();
                // read viewModel.trucktransporter
                viewModelTrucktransporter = viewModel.getTrucktransporter();
                // read viewModel.truck_no
                viewModelTruckNo = viewModel.getTruck_no();
            }


            // getFromArray yields null for an index past the end. An empty array therefore leaves
            // the name null instead of throwing.
            if (viewModelTrucktransporter != null) {
                // read viewModel.trucktransporter[0]
                viewModelTrucktransporter0 = getFromArray(viewModelTrucktransporter, 0);
            }

            // Only entry 0 is read, and any further Trucktransporter entries are not shown.
            if (viewModelTrucktransporter0 != null) {
                // read viewModel.trucktransporter[0].transporter_name
                viewModelTrucktransporterTransporterName = viewModelTrucktransporter0.getTransporter_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransporterCode, viewModelTransporterCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransporterName, viewModelTrucktransporterTransporterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruckNo);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
