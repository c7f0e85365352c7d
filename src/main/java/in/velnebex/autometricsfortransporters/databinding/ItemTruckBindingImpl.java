/*
 * Shows a truck's number and device address in a list row from a TrucksBean.Totalrecords. The
 * constructor locates views through mapBindings, and invalidateAll marks bit 0x2. setViewModel
 * adds bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits before copying
 * the two strings into tvTruckNo and tvTruckAddress. The driver phone and status views are passed
 * to the base class but are not written here.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velnebex.autometricsfortransporters.R;

public class ItemTruckBindingImpl extends ItemTruckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views without bound values get slots 3 to 6 from their ids. Slots 0 to 2 hold the
     * root and the two bound text views, located by their binding tags, so mapBindings is sized
     * for 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vehicleinfo, 3);
        sViewsWithIds.put(R.id.ic_truck, 4);
        sViewsWithIds.put(R.id.tv_driver_phno, 5);
        sViewsWithIds.put(R.id.tv_truck_status, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTruckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTruckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[2]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
                , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[3]
        );
        // The root is kept as a private field. Like the two bound text views, it has its binding
        // tag cleared after mapBindings has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTruckAddress.setTag(null);
        this.tvTruckNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x2, dropping any other bits. Because executeBindings
            // checks 0x3, this bit alone is enough to rewrite both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled, and it is routed to setViewModel; other ids return false.
        // The cast throws if the object is not a Totalrecords.
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: the constructor leaves the flags at 0x2, and this makes them 0x3.
            // executeBindings then reads 0x3, clears the flags to 0 and refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. Edits to the bean's contents
        // appear only after setViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDevice_address = null;
        in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords viewModel = mViewModel;
        String viewModelTruck_no = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves both strings null. The two views are then cleared rather than
            // keeping their previous text.
            if (viewModel != null) {
                // read viewModel.device_address
                viewModelDevice_address = viewModel.getDevice_address();
                // read viewModel.truck_no
                viewModelTruck_no = viewModel.getTruck_no();
            }
        }
        // The texts are written only when one of the two bits was set. A pass that starts with the
        // flags at 0 leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckAddress, viewModelDevice_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruck_no);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
