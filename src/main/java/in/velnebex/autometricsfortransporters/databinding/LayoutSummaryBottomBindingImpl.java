/*
 * Copies twelve string fields of the view model's trip record into the bottom sheet's text views.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, and each of them requests a rebind.
 * executeBindings later snapshots and clears the bits under the object lock, reads viewModel.trip
 * once, and writes every text view when either bit is set. No observable fields are watched, so
 * changes made inside the view model or the trip only appear after setViewModel or invalidateAll
 * is called again.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSummaryBottomBindingImpl extends LayoutSummaryBottomBinding {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so every
     * view is located through mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSummaryBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the LinearLayout and the twelve text views that mapBindings collects
        // from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the order of the views in the layout, not the order of the
        // constructor parameters. For example, tvAtPlant comes from slot 1 and tvAtDestinationYard
        // from slot 8. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[8]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[12]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[10]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[7]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[11]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[5]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[4]
            );
        // The tags that mapBindings used to locate the views are cleared once the views are
        // captured. setRootTag then stores this binding on the root so that it can be found from
        // the view later.
        this.bottomSheet.setTag(null);
        this.tvAtDestinationYard.setTag(null);
        this.tvAtLoadingYard.setTag(null);
        this.tvAtPlant.setTag(null);
        this.tvDelivered.setTag(null);
        this.tvInTranistLoadingYard.setTag(null);
        this.tvInTransitDealer.setTag(null);
        this.tvInTransitDestinationYard.setTag(null);
        this.tvNearDealer.setTag(null);
        this.tvRakeAssinged.setTag(null);
        this.tvStartRailLoading.setTag(null);
        this.tvUnloadingAtDestination.setTag(null);
        this.tvUnloadingAtLoadingYard.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the texts are set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops any pending 0x1 bit. No update is
                // lost, because executeBindings handles 0x1 and 0x2 the same way through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell that nothing was
        // applied. A non-null value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.SummaryBottomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.SummaryBottomVM ViewModel) {
        // The new value is stored before the flag is raised, so the pass that the flag triggers
        // reads it. notifyPropertyChanged tells listeners of the bindable property, and
        // requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with no watched fields there is no field change that could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A setViewModel that runs during this
        // pass therefore raises fresh bits and a new pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTripGetIntransitloading = null;
        java.lang.String viewModelTripGetRakeassign = null;
        java.lang.String viewModelTripGetAtloading = null;
        java.lang.String viewModelTripGetIntransitdestination = null;
        java.lang.String viewModelTripGetUnloadingatloading = null;
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records viewModelTrip = null;
        java.lang.String viewModelTripGetDelivered = null;
        java.lang.String viewModelTripGetIntransitdealer = null;
        java.lang.String viewModelTripGetAtplant = null;
        java.lang.String viewModelTripGetStartrail = null;
        in.velnebex.autometricsfortransporters.ui.railmanagement.SummaryBottomVM viewModel = mViewModel;
        java.lang.String viewModelTripGetAtdealer = null;
        java.lang.String viewModelTripGetUnloadatdestination = null;
        java.lang.String viewModelTripGetAtdestination = null;

        // The 0x3 mask matches a new view model (0x1), a full invalidate (0x2), or both.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel.trip
                    viewModelTrip = viewModel != null ? viewModel.getTrip() : null;


                    if (viewModelTrip != null) {
                        // read viewModel.trip.intransitloading
                        viewModelTripGetIntransitloading = viewModelTrip.getIntransitloading();
                        // read viewModel.trip.rakeassign
                        viewModelTripGetRakeassign = viewModelTrip.getRakeassign();
                        // read viewModel.trip.atloading
                        viewModelTripGetAtloading = viewModelTrip.getAtloading();
                        // read viewModel.trip.intransitdestination
                        viewModelTripGetIntransitdestination = viewModelTrip.getIntransitdestination();
                        // read viewModel.trip.unloadingatloading
                        viewModelTripGetUnloadingatloading = viewModelTrip.getUnloadingatloading();
                        // read viewModel.trip.delivered
                        viewModelTripGetDelivered = viewModelTrip.getDelivered();
                        // read viewModel.trip.intransitdealer
                        viewModelTripGetIntransitdealer = viewModelTrip.getIntransitdealer();
                        // read viewModel.trip.atplant
                        viewModelTripGetAtplant = viewModelTrip.getAtplant();
                        // read viewModel.trip.startrail
                        viewModelTripGetStartrail = viewModelTrip.getStartrail();
                        // read viewModel.trip.atdealer
                        viewModelTripGetAtdealer = viewModelTrip.getAtdealer();
                        // read viewModel.trip.unloadatdestination
                        viewModelTripGetUnloadatdestination = viewModelTrip.getUnloadatdestination();
                        // read viewModel.trip.atdestination
                        viewModelTripGetAtdestination = viewModelTrip.getAtdestination();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Some view names do not match the trip field they show. For example, tvNearDealer
            // receives atdealer and tvInTranistLoadingYard receives intransitloading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAtDestinationYard, viewModelTripGetAtdestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAtLoadingYard, viewModelTripGetAtloading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAtPlant, viewModelTripGetAtplant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelivered, viewModelTripGetDelivered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTranistLoadingYard, viewModelTripGetIntransitloading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTransitDealer, viewModelTripGetIntransitdealer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTransitDestinationYard, viewModelTripGetIntransitdestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearDealer, viewModelTripGetAtdealer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRakeAssinged, viewModelTripGetRakeassign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartRailLoading, viewModelTripGetStartrail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadingAtDestination, viewModelTripGetUnloadatdestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadingAtLoadingYard, viewModelTripGetUnloadingatloading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
