/*
 * Concrete binding for the stockyard list item that only locates its views and has no expressions
 * to evaluate. The constructor fills a 15-slot array through mapBindings, with the root in slot 0
 * and fourteen id-bearing views in slots 1 to 14, and passes them to the superclass in its
 * parameter order. The dirty-flag methods follow the same rebind steps as other bindings, but
 * executeBindings only clears the flags.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ItemStockyardLytBindingImpl extends ItemStockyardLytBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by id. The number stored here is the view's index in the
        // mapped array, so the values must stay unique and below the array size of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicleinfo, 1);
        sViewsWithIds.put(R.id.ll_current_location, 2);
        sViewsWithIds.put(R.id.vin_no, 3);
        sViewsWithIds.put(R.id.parking_cell_no, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tripinfo, 6);
        sViewsWithIds.put(R.id.transporter_name_lbl, 7);
        sViewsWithIds.put(R.id.bay_rake_code, 8);
        sViewsWithIds.put(R.id.gate_in_lbl, 9);
        sViewsWithIds.put(R.id.bay_in_lbl, 10);
        sViewsWithIds.put(R.id.bay_out_lbl, 11);
        sViewsWithIds.put(R.id.gate_out_lbl, 12);
        sViewsWithIds.put(R.id.status_bt, 13);
        sViewsWithIds.put(R.id.bt_actions, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStockyardLytBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStockyardLytBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. For example, slot 10, the bay_in_lbl view, becomes the first
        // view argument because bayInLbl is the superclass's first view parameter.
        super(bindingComponent, root, 0
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[10]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[11]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[13]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id through sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only resets the flags, and hasPendingBindings then reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
