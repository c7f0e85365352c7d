/*
 * Fills the text views of one stoppage row from a StoppageBean. The constructor takes the view
 * array built by mapBindings, hands the named views to ItemStoppageBinding, clears the binding
 * tags on the views it writes to, and calls invalidateAll. setViewModel or setVariable stores the
 * bean, sets a dirty bit and requests a rebind. executeBindings then takes and clears the dirty
 * bits under the lock, reads the bean's getters and writes five strings into the views.
 * mDirtyFlags is the state these methods share, and every change to it happens inside
 * synchronized(this).
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.Util;

public class ItemStoppageBindingImpl extends ItemStoppageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no bound value to slots 6 to 11 of the bindings array. Slots
     * 0 to 5 are found through the binding tags in the layout, so the count of 12 passed to
     * mapBindings must cover both ranges.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicleinfo, 6);
        sViewsWithIds.put(R.id.ic_truck, 7);
        sViewsWithIds.put(R.id.tv_truck_status, 8);
        sViewsWithIds.put(R.id.ic_map, 9);
        sViewsWithIds.put(R.id.tripinfo, 10);
        sViewsWithIds.put(R.id.tv_break, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final in.velnebex.autometricsfortransporters.utils.MyTextViewRegular mboundView5;

    public ItemStoppageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemStoppageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[11]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout and slot 5 is the text view for the city and state
        // label. Neither is among the views passed to super, so both are kept here. Setting their
        // tags to null removes the binding tag once mapBindings has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTruckNo.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll comes last so that every
        // view field is assigned before the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, not the bean bit. executeBindings tests the mask 0x3,
                // so this bit alone makes it refresh all five texts. This call from the
                // constructor replaces the initial all-ones value of mDirtyFlags.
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
            // Id 3 is the only variable this layout accepts. Any other id leaves the binding
            // unchanged and returns false, telling the caller the value was not applied. A value
            // that is not a StoppageBean throws ClassCastException at the cast.
            if (3 == variableId) {
                setViewModel((in.velnebex.autometricsfortransporters.ui.stoppage.StoppageBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.stoppage.StoppageBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending invalidateAll bit is kept.
            // Example: the constructor leaves the flags at 0x2, and setting a bean makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count given to super is 0.
        // Changes inside the bean therefore never trigger a rebind; a new setViewModel call is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setViewModel call that runs during
        // the rest of this method sets a fresh bit and schedules another pass, so the change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityJavaLangStringSlashViewModelBreakState = null;
        java.lang.String viewModelBreak_address = null;
        in.velnebex.autometricsfortransporters.ui.stoppage.StoppageBean viewModel = mViewModel;
        java.lang.String viewModelBreak_end = null;
        java.lang.String viewModelCityJavaLangStringSlash = null;
        java.lang.String viewModelBreak_start = null;
        java.lang.String viewModelBreak_state = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelTruck_no = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and formatDateTimeT receives null for
                // both times. The concatenation below still runs, so the label gets the literal
                // text "null/null". For a bean with city "X" and break_state "Y", the label reads
                // "X/Y".
                if (viewModel != null) {
                    // read viewModel.break_state
                    viewModelBreak_state = viewModel.getBreak_state();
                    // read viewModel.break_address
                    viewModelBreak_address = viewModel.getBreak_address();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                    // read viewModel.break_start
                    viewModelBreak_start = viewModel.getBreak_start();
                    // read viewModel.truck_no
                    viewModelTruck_no = viewModel.getTruck_no();
                    // read viewModel.break_end
                    viewModelBreak_end = viewModel.getBreak_end();
                }


                // read ViewModel.city + "/"
                viewModelCityJavaLangStringSlash = viewModelCity + "/";


                // read Util.INSTANCE.formatDateTimeT(ViewModel.break_start)
                viewModelBreak_start = Util.INSTANCE.formatDateTimeT(viewModelBreak_start);
                // read Util.INSTANCE.formatDateTimeT(ViewModel.break_end)
                viewModelBreak_end = Util.INSTANCE.formatDateTimeT(viewModelBreak_end);


                // read ViewModel.city + "/" + ViewModel.break_state
                viewModelCityJavaLangStringSlashViewModelBreakState = viewModelCityJavaLangStringSlash + viewModelBreak_state;
        }
        // The same mask is tested again. The views are written only when a bean was set or
        // invalidateAll ran since the last pass; with flags at 0 they are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityJavaLangStringSlashViewModelBreakState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelBreak_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelBreak_end);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelBreak_start);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTruckNo, viewModelTruck_no);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
