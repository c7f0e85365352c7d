/*
 * Concrete binding for the bottom status panel. mapBindings fills four slots, and the constructor
 * hands the three text views to the parent in its parameter order, then marks the binding dirty.
 * No view reads the view model, so a rebind only clears the dirty flags. invalidateAll,
 * hasPendingBindings and executeBindings read and write those flags under this object's monitor.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class FragmentBottomStatusBindingImpl extends FragmentBottomStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding.
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found by its layout tag; the ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow the layout's order, remarks first, which differs from the parent's
        // parameter order.
        sViewsWithIds.put(R.id.remarks_txt, 1);
        sViewsWithIds.put(R.id.gate_in_remarks_lbl, 2);
        sViewsWithIds.put(R.id.view_images_txt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], gate_in_remarks_lbl, goes first because the parent takes the label, then
        // the remarks, then the images link.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        // Queues the first rebind. It also overwrites the all-ones field initializer, which has
        // already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-refresh flag; the viewmodel bit 0 is not set.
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
        // 4 is the generated variable id of "viewmodel"
        if (4 == variableId) {
            // A value of another type under id 4 throws ClassCastException; null is stored as is.
            setViewmodel((in.velnebex.autometricsfortransporters.ui.stockyardmanagement.BottomStstusVM) variable);
        }
        else {
            // False tells the caller that no variable with that id exists in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable in.velnebex.autometricsfortransporters.ui.stockyardmanagement.BottomStstusVM Viewmodel) {
        // No view in this layout reads the view model, so it is only stored.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
