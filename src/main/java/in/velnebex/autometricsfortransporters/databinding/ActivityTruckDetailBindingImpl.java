/*
 * Connects the truck detail screen's views to a TruckDetailViewModel through bits in mDirtyFlags.
 * The constructor, setViewModel and changes to the truck LiveData each set a bit and request a
 * rebind, and executeBindings later reads and clears those bits. Bit 0x1 marks a truck value
 * change, 0x2 a new view model and 0x4 a full refresh. The ten truck text fields are rewritten
 * under any of the three bits, while the route and consignments click listeners are rebuilt only
 * under 0x2 or 0x4. Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.velnebex.autometricsfortransporters.R;

public class ActivityTruckDetailBindingImpl extends ActivityTruckDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table to pass to mapBindings.
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that mapBindings fills. Views found only
        // by id get slots 13 to 26, after slots 0 to 12, which the constructor gives to the root,
        // the ten text views and the two clickable MyTextViewMedium views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.vehicleinfo, 15);
        sViewsWithIds.put(R.id.ic_truck, 16);
        sViewsWithIds.put(R.id.tv_owner_name, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.tripinfo, 20);
        sViewsWithIds.put(R.id.tv_last_packet_time, 21);
        sViewsWithIds.put(R.id.tv_speed, 22);
        sViewsWithIds.put(R.id.driver_mobile_no_lyt, 23);
        sViewsWithIds.put(R.id.wv_map, 24);
        sViewsWithIds.put(R.id.loading_lbl, 25);
        sViewsWithIds.put(R.id.navigate_to_maps, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable view in slot 11; executeBindings gives it the listener that forwards to the view
     * model's route method.
     */
    @NonNull
    private final in.velnebex.autometricsfortransporters.utils.MyTextViewMedium mboundView11;
    /**
     * Clickable view in slot 12; executeBindings gives it the listener that forwards to the view
     * model's consignments method.
     */
    @NonNull
    private final in.velnebex.autometricsfortransporters.utils.MyTextViewMedium mboundView12;
    // listeners
    private ActivityTruckDetailBindingImpl.OnClickListenerImpl mViewModelRouteAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on first use in executeBindings, then reused
     * on later passes with only their target model swapped.
     */
    private ActivityTruckDetailBindingImpl.OnClickListenerImpl1 mViewModelConsignmentsAndroidViewViewOnClickListener;

    public ActivityTruckDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, slots 0 through 26, which covers the highest
        // index, 26, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityTruckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only field 0, the truck LiveData, is
        // watched through onFieldChange. Each view is cast from the slot given above, e.g. wvMap
        // from slot 24 and toolbar from slot 14.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[7]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[10]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[21]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[22]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[8]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.webkit.WebView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on views bound by expressions are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView11 = (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[12];
        this.mboundView12.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvCity.setTag(null);
        this.tvDistanceToday.setTag(null);
        this.tvDistanceYesterday.setTag(null);
        this.tvDriverMobileNo.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvState.setTag(null);
        this.tvTotalTravelDistance.setTag(null);
        this.tvTripStatus.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass runs every block and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x4 matches both the 0x7 and
                // 0x6 masks, so it already covers any bit that was pending.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel; any other id changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.home.TruckDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.home.TruckDetailViewModel ViewModel) {
        // Stored before the flag is set because executeBindings reads mViewModel once, at the
        // start of its pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches both masks in executeBindings, since a new model can bring both a
            // different truck LiveData and different click targets.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 3, the view model, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the truck LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTruck((androidx.lifecycle.MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTruck(androidx.lifecycle.MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords> ViewModelTruck, int fieldId) {
        // Only fieldId 0, which stands for a new value on the LiveData, marks bit 0x1. Returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives during the pass
            // sets fresh bits for another pass, so it is not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so when the model, its LiveData or the LiveData's value is
        // absent, the views receive null text and null listeners.
        java.lang.String viewModelTruckTotalDeviceAddress = null;
        in.velnebex.autometricsfortransporters.home.TruckDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTruckTotalCity = null;
        java.lang.String viewModelTruckTotalToday_distance = null;
        java.lang.String viewModelTruckTotalYesterday_distance_km = null;
        android.view.View.OnClickListener viewModelConsignmentsAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTruckTotalTruck_no = null;
        java.lang.String viewModelTruckTotalDriver_mobile_no = null;
        java.lang.String viewModelTruckTotalDriver_name = null;
        android.view.View.OnClickListener viewModelRouteAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords> viewModelTruck = null;
        java.lang.String viewModelTruckTotalState = null;
        java.lang.String viewModelTruckTotalAprox_dist_travelled_from_start = null;
        in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords viewModelTruckGetValue = null;
        java.lang.String viewModelTruckTotalTrip_status = null;

        // Example: a truck-only change leaves dirtyFlags at 0x1. 0x1 & 0x7 is nonzero, so the
        // truck fields are read again, but 0x1 & 0x6 is 0, so the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel::truck
                    viewModelTruck = viewModel.getTruck();
                }
                // This runs even when viewModelTruck is null, so the observer in slot 0 always
                // follows the LiveData that the current model returns, or none.
                updateLiveDataRegistration(0, viewModelTruck);


                if (viewModelTruck != null) {
                    // read viewModel.truck.getValue()
                    viewModelTruckGetValue = viewModelTruck.getValue();
                }


                // With a null value, all ten strings stay null and every truck text view is
                // cleared.
                if (viewModelTruckGetValue != null) {
                    // read viewModel.truck.getValue().yesterday_distance_km
                    viewModelTruckTotalYesterday_distance_km = viewModelTruckGetValue.getYesterday_distance_km();
                    // read viewModel.truck.getValue().state
                    viewModelTruckTotalState = viewModelTruckGetValue.getState();
                    // read viewModel.truck.getValue().driver_mobile_no
                    viewModelTruckTotalDriver_mobile_no = viewModelTruckGetValue.getDriver_mobile_no();
                    // read viewModel.truck.getValue().truck_no
                    viewModelTruckTotalTruck_no = viewModelTruckGetValue.getTruck_no();
                    // read viewModel.truck.getValue().driver_name
                    viewModelTruckTotalDriver_name = viewModelTruckGetValue.getDriver_name();
                    // read viewModel.truck.getValue().device_address
                    viewModelTruckTotalDeviceAddress = viewModelTruckGetValue.getDevice_address();
                    // read viewModel.truck.getValue().trip_status
                    viewModelTruckTotalTrip_status = viewModelTruckGetValue.getTrip_status();
                    // read viewModel.truck.getValue().aprox_dist_travelled_from_start
                    viewModelTruckTotalAprox_dist_travelled_from_start = viewModelTruckGetValue.getAprox_dist_travelled_from_start();
                    // read viewModel.truck.getValue().city
                    viewModelTruckTotalCity = viewModelTruckGetValue.getCity();
                    // read viewModel.truck.getValue().today_distance
                    viewModelTruckTotalToday_distance = viewModelTruckGetValue.getToday_distance();
                }
        }
        // The listeners depend only on the view model, so only bits 0x2 and 0x4 rebuild them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, both listener locals stay null and the two views lose their
                // click handlers.
                if (viewModel != null) {
                    // read viewModel::route
                    viewModelRouteAndroidViewViewOnClickListener = (((mViewModelRouteAndroidViewViewOnClickListener == null) ? (mViewModelRouteAndroidViewViewOnClickListener = new ActivityTruckDetailBindingImpl.OnClickListenerImpl()) : mViewModelRouteAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::consignments
                    viewModelConsignmentsAndroidViewViewOnClickListener = (((mViewModelConsignmentsAndroidViewViewOnClickListener == null) ? (mViewModelConsignmentsAndroidViewViewOnClickListener = new ActivityTruckDetailBindingImpl.OnClickListenerImpl1()) : mViewModelConsignmentsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // This uses the same mask as the block that computed the listeners, so it never
            // installs listeners that were left at their null defaults by a truck-only pass.
            this.mboundView11.setOnClickListener(viewModelRouteAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelConsignmentsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each setter receives null whenever the truck value was missing in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelTruckTotalDeviceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, viewModelTruckTotalTruck_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelTruckTotalCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceToday, viewModelTruckTotalToday_distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceYesterday, viewModelTruckTotalYesterday_distance_km);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverMobileNo, viewModelTruckTotalDriver_mobile_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, viewModelTruckTotalDriver_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelTruckTotalState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTravelDistance, viewModelTruckTotalAprox_dist_travelled_from_start);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripStatus, viewModelTruckTotalTrip_status);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that a click forwards to; replaced on every pass that rebuilds the listeners.
         */
        private in.velnebex.autometricsfortransporters.home.TruckDetailViewModel value;
        /**
         * Returns this only for a non-null model. A null model yields a null listener rather than
         * one that would call into null.
         */
        public OnClickListenerImpl setValue(in.velnebex.autometricsfortransporters.home.TruckDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here whenever this listener is attached, because executeBindings
            // calls setValue only with a non-null model.
            this.value.route(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click forwards to the model's consignments
     * method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.home.TruckDetailViewModel value;
        public OnClickListenerImpl1 setValue(in.velnebex.autometricsfortransporters.home.TruckDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.consignments(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.truck
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
