/*
 * Concrete binding for activity_rail_map in which every child view is found by its id. The static
 * table assigns slots 1 to 12, the root LinearLayout takes slot 0, and the constructor casts each
 * slot and passes it to the superclass. No layout expression reads the view model, so nothing is
 * observed and executeBindings only clears the dirty flags set by invalidateAll.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityRailMapBindingImpl extends ActivityRailMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no nested binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the bindings array; twelve ids plus the root slot make the
        // 13 entries requested from mapBindings.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_asset_name, 3);
        sViewsWithIds.put(R.id.tv_owner_name, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.rb_truck, 6);
        sViewsWithIds.put(R.id.rb_device, 7);
        sViewsWithIds.put(R.id.tl_truck_no, 8);
        sViewsWithIds.put(R.id.at_truck_no, 9);
        sViewsWithIds.put(R.id.tl_device, 10);
        sViewsWithIds.put(R.id.at_device, 11);
        sViewsWithIds.put(R.id.wv_map, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[4]
            , (android.webkit.WebView) bindings[12]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapBindings used it, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it replaces the all-ones start value before any
                // pass runs.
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
        // Only variable id 3, viewModel, is accepted; any other id returns false.
        boolean variableSet = true;
        // 3: viewModel
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.map.RailMapVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no flag and requests no rebind, and executeBindings reads
     * nothing from it.
     */
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.map.RailMapVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass just marks the binding clean, so hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, but invalidateAll in the constructor overwrites the value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
