/*
 * Binds the truck consignments screen to an MSILTripsAdapter and a TruckConsignmentsViewModel,
 * updating only the views whose inputs changed. Setters and LiveData change callbacks each OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings takes and clears that mask under the
 * object's lock. It then reads the view model's toDate, fromDate and truck LiveData, re-registers
 * observers on them, and writes the texts, the list adapter and the click listeners. Two small
 * listener classes send taps on the date fields back to the view model.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.velnebex.autometricsfortransporters.R;

public class ActivityTruckConsignmentsBindingImpl extends ActivityTruckConsignmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions, with their slots in the bindings
        // array: topbar at 6, toolbar at 7 and ll_dates at 8. Slot 0 is the root and slots 1 to 5
        // are the bound views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ll_dates, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelToDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelFromDateAndroidViewViewOnClickListener;

    public ActivityTruckConsignmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 9 views, indexed the
        // same way the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTruckConsignmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots: toDate, fromDate and truck use local
        // field ids 0, 1 and 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[7]
            , (AppBarLayout) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[4]
            );
        // These views are found through their layout binding tags, so the tags are cleared here to
        // leave them free for other use.
        this.lvConsignments.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvOwnerName.setTag(null);
        this.tvToDate.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x37, 0x31, 0x32,
                // 0x30, 0x34 and 0x28), so it forces every block to run.
                mDirtyFlags = 0x20L;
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
        // Id 1 matches notifyPropertyChanged(1) in setAdapter, and id 3 matches setViewModel. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 only meets mask 0x28, so a new adapter resets the RecyclerView adapter and
            // leaves the texts and listeners alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x30 and 0x34. A new or null view model therefore
            // re-reads all three LiveData, swaps their observers and rebuilds both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFromDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTruck((MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToDate(MutableLiveData<java.lang.String> ViewModelToDate, int fieldId) {
        // Only fieldId 0, a whole-value change, marks toDate dirty. Any other id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(MutableLiveData<java.lang.String> ViewModelFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTruck(MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords> ViewModelTruck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFromDateGetValue = null;
        in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter adapter = mAdapter;
        in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel viewModel = mViewModel;
        java.lang.String viewModelTruckTransporterName = null;
        MutableLiveData<java.lang.String> viewModelToDate = null;
        java.lang.String viewModelToDateGetValue = null;
        MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords> viewModelTruck = null;
        MutableLiveData<java.lang.String> viewModelFromDate = null;
        in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords viewModelTruckGetValue = null;
        java.lang.String viewModelTruckTruckNo = null;
        OnClickListenerImpl viewModelToDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelFromDateAndroidViewViewOnClickListener = null;


        // 0x37 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x20. A change of the adapter alone
        // (0x8) skips every view model read.
        if ((dirtyFlags & 0x37L) != 0) {


            // For example, a toDate change sets 0x1. 0x1 & 0x31 is nonzero, so toDate is read
            // again, while 0x1 & 0x32 and 0x1 & 0x34 are zero, so fromDate and truck are not
            // touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toDate
                        viewModelToDate = viewModel.getToDate();
                    }
                    // Registration runs even when the value is null, so an old view model's toDate
                    // stops being observed in slot 0.
                    updateLiveDataRegistration(0, viewModelToDate);


                    if (viewModelToDate != null) {
                        // read viewModel.toDate.getValue()
                        viewModelToDateGetValue = viewModelToDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromDate
                        viewModelFromDate = viewModel.getFromDate();
                    }
                    updateLiveDataRegistration(1, viewModelFromDate);


                    if (viewModelFromDate != null) {
                        // read viewModel.fromDate.getValue()
                        viewModelFromDateGetValue = viewModelFromDate.getValue();
                    }
            }


            // Listeners are rebuilt only when the view model changes or everything is invalidated.
            // With a null view model both locals stay null and the taps are cleared.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::toDate
                        viewModelToDateAndroidViewViewOnClickListener = (mViewModelToDateAndroidViewViewOnClickListener == null) ? (mViewModelToDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToDateAndroidViewViewOnClickListener;
                        viewModelToDateAndroidViewViewOnClickListener = viewModelToDateAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::fromDate
                        viewModelFromDateAndroidViewViewOnClickListener = (mViewModelFromDateAndroidViewViewOnClickListener == null) ? (mViewModelFromDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelFromDateAndroidViewViewOnClickListener;
                        viewModelFromDateAndroidViewViewOnClickListener = viewModelFromDateAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.truck
                        viewModelTruck = viewModel.getTruck();
                    }
                    // Slot 2 matches case 2 of onFieldChange, so a change in the truck value sets
                    // bit 0x4.
                    updateLiveDataRegistration(2, viewModelTruck);


                    if (viewModelTruck != null) {
                        // read viewModel.truck.getValue()
                        viewModelTruckGetValue = viewModelTruck.getValue();
                    }


                    // When the truck value is null, the truck number and transporter name stay
                    // null and both texts are set to null.
                    if (viewModelTruckGetValue != null) {
                        // read viewModel.truck.getValue().truck_no
                        viewModelTruckTruckNo = viewModelTruckGetValue.getTruck_no();
                        // read viewModel.truck.getValue().transporter_name
                        viewModelTruckTransporterName = viewModelTruckGetValue.getTransporter_name();
                    }
            }
        }
        // 0x28 means the adapter changed or a full invalidate happened, and only then is the
        // RecyclerView adapter replaced.
        if ((dirtyFlags & 0x28L) != 0) {

            this.lvConsignments.setAdapter(adapter);
        }
        // Shares its 0x34 mask with the read block above, so the two strings are always freshly
        // computed when they are applied.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvAssetName, viewModelTruckTruckNo);
            TextViewBindingAdapter.setText(this.tvOwnerName, viewModelTruckTransporterName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvFromDate, viewModelFromDateGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener here removes click handling from the date fields.
            this.tvFromDate.setOnClickListener(viewModelFromDateAndroidViewViewOnClickListener);
            this.tvToDate.setOnClickListener(viewModelToDateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvToDate, viewModelToDateGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel value;
        /**
         * Returns null for a null view model, so a view gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the view model's toDate method.
            this.value.toDate(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel value;
        public OnClickListenerImpl1 setValue(in.velnebex.autometricsfortransporters.home.TruckConsignmentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the view model's fromDate method.
            this.value.fromDate(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toDate
        flag 1 (0x2L): viewModel.fromDate
        flag 2 (0x4L): viewModel.truck
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
      flag mapping end*/
}
