/*
 * Shows the truck number and transporter name from the route view model's truck LiveData, and
 * drives an included filter layout as a child binding. setViewModel and the truck observer set
 * bits in mDirtyFlags and request a rebind. executeBindings clears those bits, re-registers the
 * observer, reads both strings from the current Totalrecords value and writes them, then runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass on
 * to the child, so the two bindings stay in step.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import in.velnebex.autometricsfortransporters.R;

/**
 * Binds activity_truck_route. Slot 0 is the root, 1 and 2 the truck number and transporter name
 * (both from viewModel.truck), 3 the included layout_filter, and 4 to 7 the views reached by id.
 */
public class ActivityTruckRouteBindingImpl extends ActivityTruckRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds one include: layout_filter, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The size 8 matches the slot count given to mapBindings. The include's tag name, slot and
        // layout id sit at the same index of the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"layout_filter"},
            new int[] {3},
            new int[] {R.layout.layout_filter});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 must match the indices the private constructor casts these views from.
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.download_pdf, 6);
        sViewsWithIds.put(R.id.wv_map, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTruckRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTruckRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot: viewModel.truck is 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (in.velnebex.autometricsfortransporters.databinding.LayoutFilterBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        // Makes the included binding hand its rebind requests to this binding, so both are bound
        // in one pass ending with executeBindingsOn.
        setContainedBinding(this.expandCollapseLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvOwnerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full pass also rebinds the filter layout.
        expandCollapseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has dirty flags.
        if (expandCollapseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.home.TruckRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.home.TruckRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new view model re-reads truck and rewrites both
            // text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner here, because the parent's own call does not
        // reach it.
        expandCollapseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the truck LiveData, is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTruck((MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTruck(MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords> ViewModelTruck, int fieldId) {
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
        // Zeroing under the lock keeps a change that arrives mid-bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.home.TruckRouteViewModel viewModel = mViewModel;
        MutableLiveData<in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords> viewModelTruck = null;
        in.velnebex.autometricsfortransporters.ui.gpstrucks.TrucksBean.Totalrecords viewModelTruckGetValue = null;
        java.lang.String viewModelTruckTruckNo = null;
        java.lang.String viewModelTruckTransporterName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.truck
                    viewModelTruck = viewModel.getTruck();
                }
                // Null drops the slot-0 observer when there is no view model or no LiveData.
                updateLiveDataRegistration(0, viewModelTruck);


                if (viewModelTruck != null) {
                    // read viewModel.truck.getValue()
                    viewModelTruckGetValue = viewModelTruck.getValue();
                }


                // Both strings stay null unless the view model, the LiveData and its value are all
                // non-null. Example: before the LiveData holds a value, getValue() returns null
                // and both text views are set to empty text.
                if (viewModelTruckGetValue != null) {
                    // read viewModel.truck.getValue().truck_no
                    viewModelTruckTruckNo = viewModelTruckGetValue.getTruck_no();
                    // read viewModel.truck.getValue().transporter_name
                    viewModelTruckTransporterName = viewModelTruckGetValue.getTransporter_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvAssetName, viewModelTruckTruckNo);
            TextViewBindingAdapter.setText(this.tvOwnerName, viewModelTruckTransporterName);
        }
        // Runs outside the flag checks, so the child's own changes are bound even when nothing in
        // this binding is dirty.
        executeBindingsOn(expandCollapseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.truck
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
