/*
 * Binds the activity_create_trip layout to its view fields. A static table gives each id'd view a
 * slot number, mapBindings fills an array of 15 slots from the inflated tree, and the constructor
 * hands those slots to the base class in its parameter order, with the root ConstraintLayout in
 * slot 0. mDirtyFlags, read and written while synchronized on this, records pending work that
 * invalidateAll sets and executeBindings clears. The view model is held but bound to no view.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityCreateTripBindingImpl extends ActivityCreateTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indices into the bindings array; for example R.id.at_loading_rail_yard maps to
        // 11, and the constructor reads bindings[11] as atLoadingRailYard. The size of 15 given to
        // mapBindings must exceed the highest slot, 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_asset_name, 3);
        sViewsWithIds.put(R.id.tl_rail_no, 4);
        sViewsWithIds.put(R.id.et_rail_no, 5);
        sViewsWithIds.put(R.id.tl_oem, 6);
        sViewsWithIds.put(R.id.at_oem, 7);
        sViewsWithIds.put(R.id.tl_plant_code, 8);
        sViewsWithIds.put(R.id.at_plant_code, 9);
        sViewsWithIds.put(R.id.tl_loading_rail_yard, 10);
        sViewsWithIds.put(R.id.at_loading_rail_yard, 11);
        sViewsWithIds.put(R.id.tl_unloading_rail_yard, 12);
        sViewsWithIds.put(R.id.at_unloading_rail_yard, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is registered and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view, so
        // later lookups from that view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones here, because field initializers run right after the
        // super call and before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in; executeBindings ignores which bit is set, so any
                // non-zero value only makes hasPendingBindings report true until the next rebind.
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
        // 3 is the viewModel binding variable id
        if (3 == variableId) {
            // Example: setVariable(3, vm) stores vm and returns true, while setVariable(1, x)
            // stores nothing and returns false; a value of another class throws ClassCastException
            // here.
            setViewModel((in.velnebex.autometricsfortransporters.ui.railmanagement.CreateTripVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.railmanagement.CreateTripVM ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending work under the lock; this layout has no expressions, so nothing is
            // applied to views.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
