/*
 * Concrete binding for the distance travelled layout: it sets the RecyclerView's adapter and shows
 * the view model's total-distance LiveData value in a text view. Dirty bits in one long, read and
 * written while synchronized on the instance, record pending work: 0x1 LiveData value changed, 0x2
 * adapter changed, 0x4 view model changed, 0x8 invalidate all. Setters and the LiveData observer
 * set bits and request a rebind. executeBindings takes and clears the bits, re-registers the
 * observer when needed, and updates only the views whose mask matches.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;

public class FragmentDistanceTravelledBindingImpl extends FragmentDistanceTravelledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to indices 3 through 12. Indices 0, 1 and 2 are read by the constructor as the
        // root MotionLayout, the RecyclerView and the total text view.
        sViewsWithIds.put(R.id.expandCollapseLayout, 3);
        sViewsWithIds.put(R.id.tl_trucks, 4);
        sViewsWithIds.put(R.id.at_truck, 5);
        sViewsWithIds.put(R.id.tl_from_date, 6);
        sViewsWithIds.put(R.id.et_from_date, 7);
        sViewsWithIds.put(R.id.tl_to_date, 8);
        sViewsWithIds.put(R.id.et_to_date, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
        sViewsWithIds.put(R.id.swipre_refresh_layout, 11);
        sViewsWithIds.put(R.id.ll_total, 12);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDistanceTravelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 entries cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDistanceTravelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0, which executeBindings later points at the view model's
        // total-distance LiveData.
        super(bindingComponent, root, 1
            , (AutoCompleteTextView) bindings[5]
            , (Button) bindings[10]
            , (MotionLayout) bindings[0]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[11]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[4]
            , (MyTextViewMedium) bindings[2]
            );
        this.constraintLayout2.setTag(null);
        this.lvDistanceTravelled.setTag(null);
        this.tvTotalTravelDistance.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which sets the adapter and reads the total text even if neither
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Both masks in executeBindings (0xd and 0xa)
                // include it.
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
        boolean variableSet = true;
        // 1 is the adapter variable, 3 the view model
        if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 alone triggers only the adapter assignment in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch the LiveData from the new view model and
            // re-register it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, registered in executeBindings. Every other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTravelKM((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTravelKM(MutableLiveData<String> ViewModelTotalTravelKM, int fieldId) {
        // fieldId 0 stands for a change to the whole value. It sets bit 0x1 and returns true, so
        // the base class schedules a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the view model, its LiveData or the LiveData's value is null. The text
        // view then shows no text.
        java.lang.String viewModelTotalTravelKMAndroidxLifecycleLiveDataOfStringValue = null;
        in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledAdapter adapter = mAdapter;
        in.velnebex.autometricsfortransporters.ui.distancetravelled.DistanceTravelledViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTotalTravelKMAndroidxLifecycleLiveDataOfString = null;

        // 0xd is 0x1 (value changed), 0x4 (new view model) and 0x8 (invalidate all). After only
        // setAdapter the flags are 0x2, 0x2 & 0xd is zero, and the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getTotalTravelKM()
                viewModelTotalTravelKMAndroidxLifecycleLiveDataOfString = viewModel.getTotalTravelKM();
            }
            // Points observer slot 0 at the current LiveData, or drops it when that is null, so
            // later value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelTotalTravelKMAndroidxLifecycleLiveDataOfString);

            if (viewModelTotalTravelKMAndroidxLifecycleLiveDataOfString != null) {
                // The value is read here. The observer only signals that something changed.
                viewModelTotalTravelKMAndroidxLifecycleLiveDataOfStringValue = viewModelTotalTravelKMAndroidxLifecycleLiveDataOfString.getValue();
            }
        }
        // 0xa is the adapter bit 0x2 together with the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                this.lvDistanceTravelled.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the read above, so the text set is the value just fetched.
            TextViewBindingAdapter.setText(this.tvTotalTravelDistance, viewModelTotalTravelKMAndroidxLifecycleLiveDataOfStringValue);
        }
    }
}
