/*
 * Binds the hero trips row: it collects the inflated views into an array by index, hands them to
 * the parent constructor, and copies six string fields of a HeroConsignments model into six text
 * views. A long of dirty bits records pending work. setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears those bits under the object lock
 * before writing text. Only the view model drives updates; the remaining views are exposed for the
 * caller to fill.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ItemsMsilHeroTripsAdapterLayoutBindingImpl extends ItemsMsilHeroTripsAdapterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 15 of the bindings array. Slots 0 to 6 are the root and the six
     * expression views found through their binding tags, which is why exactly those seven get
     * setTag(null) below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vehicleinfo, 7);
        sViewsWithIds.put(R.id.tripinfo, 8);
        sViewsWithIds.put(R.id.lbl_datetime, 9);
        sViewsWithIds.put(R.id.tv_original_eta, 10);
        sViewsWithIds.put(R.id.ic_circle, 11);
        sViewsWithIds.put(R.id.tv_spoc_name, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.tv_current_citystate, 14);
        sViewsWithIds.put(R.id.tv_last_gps_time, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemsMsilHeroTripsAdapterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index 0 to 15 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemsMsilHeroTripsAdapterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields because the model is a plain object. Each cast must
        // match the view type at its slot; for example, slot 11 is the ImageView passed as
        // icCircle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[14]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[15]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[10]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[12]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read, so they are not left on these views.
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvConsigneeName.setTag(null);
        this.tvOwnerName.setTag(null);
        this.tvState.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTransporterName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first pass, so the six text views are set even if setViewModel is never
        // called; with no model they receive null strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests the mask 0x3 and
                // either bit causes a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example between setViewModel and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            // A non-null variable of another type fails this cast with a ClassCastException.
            setViewModel((in.velnebex.autometricsfortransporters.ui.msiltrips.HeroConsignmentsBean.HeroConsignments) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.msiltrips.HeroConsignmentsBean.HeroConsignments ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps the 0x2 bit of a pending invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 3 changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setViewModel that arrives during the
            // writes sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all six values from the same model even if it is replaced
        // mid-pass.
        in.velnebex.autometricsfortransporters.ui.msiltrips.HeroConsignmentsBean.HeroConsignments viewModel = mViewModel;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelTruckNo = null;
        java.lang.String viewModelDealerName = null;
        java.lang.String viewModelTripNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, which clears the text views.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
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
        // Both bits lead to writing all six views, since no view depends on only one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing is fixed here: truck_no goes to tvAssetName, dealer_name to
            // tvConsigneeName, address to tvOwnerName, trip_no to tvState, status to tvStatus and
            // city to tvTransporterName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, viewModelTruckNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, viewModelDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelTripNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransporterName, viewModelCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
