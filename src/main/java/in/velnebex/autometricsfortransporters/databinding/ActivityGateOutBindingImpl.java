/*
 * Supplies the concrete ActivityGateOutBinding for the activity_gate_out layout. It finds each
 * listed view by walking the tree once, hands the views to the abstract parent in a fixed order,
 * and keeps the rebind state. The layout declares no variables and no expressions, so setVariable,
 * onFieldChange and executeBindings do no binding work. The only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears, both under the object's own lock.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class ActivityGateOutBindingImpl extends ActivityGateOutBinding {

    /**
     * Null means the layout has no included layouts whose bindings would need nesting here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: 35 entries fill slots 1 to 35, and
        // slot 0 is kept for the root ConstraintLayout. mapBindings walks the tree and stores each
        // view it finds under its id's slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_const, 1);
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.tl_time_of_dispatch, 6);
        sViewsWithIds.put(R.id.sms_at_truck, 7);
        sViewsWithIds.put(R.id.lv_vins, 8);
        sViewsWithIds.put(R.id.tv_no_vins, 9);
        sViewsWithIds.put(R.id.tl_name, 10);
        sViewsWithIds.put(R.id.atv_transporter_name, 11);
        sViewsWithIds.put(R.id.tl_mobile, 12);
        sViewsWithIds.put(R.id.et_mobile, 13);
        sViewsWithIds.put(R.id.ss, 14);
        sViewsWithIds.put(R.id.disp_img_lbl, 15);
        sViewsWithIds.put(R.id.take_pic, 16);
        sViewsWithIds.put(R.id.ll_btns, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
        sViewsWithIds.put(R.id.btn_add_vin, 19);
        sViewsWithIds.put(R.id.topbar1, 20);
        sViewsWithIds.put(R.id.toolbar1, 21);
        sViewsWithIds.put(R.id.tv_title1, 22);
        sViewsWithIds.put(R.id.tv_vins_count, 23);
        sViewsWithIds.put(R.id.til_transporters, 24);
        sViewsWithIds.put(R.id.at_transporters, 25);
        sViewsWithIds.put(R.id.sym_rakes, 26);
        sViewsWithIds.put(R.id.at_rakes, 27);
        sViewsWithIds.put(R.id.rv_vins, 28);
        sViewsWithIds.put(R.id.tv_vins, 29);
        sViewsWithIds.put(R.id.signatre, 30);
        sViewsWithIds.put(R.id.disp_img_lbl1, 31);
        sViewsWithIds.put(R.id.take_pic1, 32);
        sViewsWithIds.put(R.id.cv_total, 33);
        sViewsWithIds.put(R.id.cv_assigned, 34);
        sViewsWithIds.put(R.id.cv_unassigned, 35);
    }
    /**
     * The root view, taken from slot 0 and kept separately because the parent class has no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGateOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: the root in slot 0 plus the 35 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGateOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example
        // the first argument, atRakes, is slot 27, and the second, atTransporters, is slot 25.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[9]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[4]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[22]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewMedium) bindings[29]
            , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[23]
            );
        // Clearing the root's tag and then calling setRootTag replaces the layout marker with this
        // binding, so a later lookup of the binding from the root view finds this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 before any rebind takes place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, meaning that everything needs a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
