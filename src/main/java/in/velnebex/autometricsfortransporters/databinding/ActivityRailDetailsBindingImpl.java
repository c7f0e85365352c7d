/*
 * Concrete binding for activity_rail_details that writes two values into views: the adapter into
 * the RecyclerView, and the rail number from viewModel.truck into the asset-name text view. Each
 * setter and each change to the LiveData ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, and updates only the views
 * whose mask overlaps the snapshot. The truck LiveData is watched as local field 0, so a new truck
 * value sets bit 0x1 and rail_no is read again without the view model being set again.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityRailDetailsBindingImpl extends ActivityRailDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views with no binding expression are found by id. The text view in slot 1
        // and the RecyclerView in slot 2 are found by their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_owner_name, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRailDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two views that take expressions at 1 and 2, and the
        // id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRailDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the viewModel.truck LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[5]
            );
        this.lvConsignments.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        setRootTag(root);
        // Starting the flags at 0x8 makes the first pass match both masks, 0xd and 0xa, so each
        // bound view is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 1 is adapter and id 3 is viewModel; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 1: adapter, 3: viewModel
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 sends the next pass down the adapter branch only. Because 0x2 & 0xd is 0 and 0x2 &
     * 0xa is 2, the truck lookup is skipped and only lvConsignments.setAdapter runs.
     */
    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding for property id 1. This is separate from
        // the rebind request on the next line.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xd, so the next pass reads truck from the new model and registers
     * the observer on that LiveData instead.
     */
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked field; any other id falls through to false, so
                // no rebind follows.
                return onChangeViewModelTruck((androidx.lifecycle.MutableLiveData<in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means any property changed. Returning true makes the base class request a rebind
     * with bit 0x1 now set, which falls within mask 0xd.
     */
    private boolean onChangeViewModelTruck(androidx.lifecycle.MutableLiveData<in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records> ViewModelTruck, int fieldId) {
        // 0: any property changed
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
            // Copying the flags and then zeroing them under the lock means a flag set while the
            // views are being updated stays in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailAdapter adapter = mAdapter;
        java.lang.String viewModelTruckRailNo = null;
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetailVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records> viewModelTruck = null;
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean.Records viewModelTruckGetValue = null;

        // 0xd combines truck (0x1), viewModel (0x4) and the full-refresh bit (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.truck
                    viewModelTruck = viewModel.getTruck();
                }
                // Runs even when viewModelTruck is null, which drops the observer from any
                // LiveData registered before. LiveData is only observed once a lifecycle owner has
                // been set on the binding.
                updateLiveDataRegistration(0, viewModelTruck);


                if (viewModelTruck != null) {
                    // read viewModel.truck.getValue()
                    viewModelTruckGetValue = viewModelTruck.getValue();
                }


                // Each step of the chain is null-checked. A null view model, a null LiveData or an
                // unset value all leave viewModelTruckRailNo null, and that null is what the text
                // view receives.
                if (viewModelTruckGetValue != null) {
                    // read viewModel.truck.getValue().rail_no
                    viewModelTruckRailNo = viewModelTruckGetValue.getRail_no();
                }
        }
        // 0xa is adapter (0x2) plus full refresh (0x8); a null adapter is passed straight to the
        // RecyclerView.
        if ((dirtyFlags & 0xaL) != 0) {

            this.lvConsignments.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, viewModelTruckRailNo);
        }
    }
    /**
     * All bits start set, until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.truck
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
