/*
 * Wires the rail options screen's root view to a RailOptionsViewModel so that its six buttons
 * forward clicks to view-model methods. The constructor takes the views that mapBindings found,
 * clears their binding tags and calls invalidateAll, which schedules the first executeBindings
 * pass. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and, if either bit was
 * set, points each button at a cached listener holding the current view model. With no view model,
 * every button's click listener is cleared.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityRailOptionsBindingImpl extends ActivityRailOptionsBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need an id reference take slots 7 to 9, after slots 0 to 6, which hold
        // the root and the six buttons that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // variables
    private OnClickListenerImpl mViewModelRakeAssignAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one instance, created the first time executeBindings sees a
     * non-null view model and reused on later passes with only its target replaced.
     */
    private OnClickListenerImpl1 mViewModelFirstMileBatchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDestinationYardArrivalAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelLoadingYardArrivalAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelUnloadVehicleAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelLastMileBatchAndroidViewViewOnClickListener;

    public ActivityRailOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns a 10-slot array, one slot per
        // tagged or id-mapped view, which the private constructor below casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRailOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding tracks no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's binding tag is cleared once mapBindings has used it to place the view
        // in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Without this first invalidation no bits would be pending, and the buttons would get no
        // listeners until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, which executeBindings treats the same as a
                // view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than the view model, false is returned and nothing is stored.
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value. For example, the bit gives dirty flags of 0x1, and 0x1 & 0x3 is nonzero, so all
        // six listeners are rebuilt.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for the viewModel property are told it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every listener built in this pass targets the same
        // instance.
        in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelRakeAssignAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFirstMileBatchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDestinationYardArrivalAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLoadingYardArrivalAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelUnloadVehicleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLastMileBatchAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all six locals stay null.
                if (viewModel != null) {
                    // read viewModel::rakeAssign
                    viewModelRakeAssignAndroidViewViewOnClickListener = (((mViewModelRakeAssignAndroidViewViewOnClickListener == null) ? (mViewModelRakeAssignAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRakeAssignAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::firstMileBatch
                    viewModelFirstMileBatchAndroidViewViewOnClickListener = (((mViewModelFirstMileBatchAndroidViewViewOnClickListener == null) ? (mViewModelFirstMileBatchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelFirstMileBatchAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::destinationYardArrival
                    viewModelDestinationYardArrivalAndroidViewViewOnClickListener = (((mViewModelDestinationYardArrivalAndroidViewViewOnClickListener == null) ? (mViewModelDestinationYardArrivalAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelDestinationYardArrivalAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::loadingYardArrival
                    viewModelLoadingYardArrivalAndroidViewViewOnClickListener = (((mViewModelLoadingYardArrivalAndroidViewViewOnClickListener == null) ? (mViewModelLoadingYardArrivalAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelLoadingYardArrivalAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::unloadVehicle
                    viewModelUnloadVehicleAndroidViewViewOnClickListener = (((mViewModelUnloadVehicleAndroidViewViewOnClickListener == null) ? (mViewModelUnloadVehicleAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelUnloadVehicleAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::lastMileBatch
                    viewModelLastMileBatchAndroidViewViewOnClickListener = (((mViewModelLastMileBatchAndroidViewViewOnClickListener == null) ? (mViewModelLastMileBatchAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelLastMileBatchAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // This runs under the same condition as above, so null locals reach setOnClickListener and
        // remove any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 6 map to firstMileBatch, loadingYardArrival, rakeAssign,
            // destinationYardArrival, unloadVehicle and lastMileBatch, in that order.
            this.mboundView1.setOnClickListener(viewModelFirstMileBatchAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelLoadingYardArrivalAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelRakeAssignAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelDestinationYardArrivalAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelUnloadVehicleAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelLastMileBatchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that each click is forwarded to, replaced on every rebind through
         * setValue.
         */
        private in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value;
        public OnClickListenerImpl setValue(in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the view model method unchanged.
            this.value.rakeAssign(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value;
        public OnClickListenerImpl1 setValue(in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click to firstMileBatch on the current view model.
            this.value.firstMileBatch(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value;
        public OnClickListenerImpl2 setValue(in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click to destinationYardArrival on the current view model.
            this.value.destinationYardArrival(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value;
        public OnClickListenerImpl3 setValue(in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click to loadingYardArrival on the current view model.
            this.value.loadingYardArrival(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value;
        public OnClickListenerImpl4 setValue(in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click to unloadVehicle on the current view model.
            this.value.unloadVehicle(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value;
        public OnClickListenerImpl5 setValue(in.velnebex.autometricsfortransporters.ui.railmanagement.RailOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click to lastMileBatch on the current view model.
            this.value.lastMileBatch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
