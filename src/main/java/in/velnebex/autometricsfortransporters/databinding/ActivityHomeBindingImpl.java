/*
 * Supplies the concrete ActivityHomeBinding for activity_home, with one binding expression: the
 * adapter variable feeds lvTrucks.setAdapter. setAdapter sets a dirty bit and asks for a rebind,
 * and executeBindings later takes the bits and applies the adapter if its bit or the
 * invalidate-all bit is set. setVariable sends numeric variable ids to the typed setters. The
 * flags are read and written under the object's own lock, so a setter on another thread does not
 * lose bits that a running rebind is taking.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.home.HomeAdapter;
import in.velnebex.autometricsfortransporters.home.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only topbar and toolbar are found by id. lvTrucks, in slot 1, is filled from its binding
        // tag, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.lvTrucks.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. 0x1 marks the adapter, and 0x2 is never set by
                // this class.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setAdapter and id 3 to setViewModel; any other id returns false so that the
        // caller knows the variable was not taken.
        if (1 == variableId) {
            setAdapter((HomeAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable HomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable sends to setAdapter, so property listeners are told
        // that the adapter changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Sets no flag and requests no rebind; executeBindings reads only mAdapter.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeAdapter adapter = mAdapter;
        // 0x5 tests the adapter bit and the invalidate-all bit. After setAdapter the flags are
        // 0x1, and 0x1 & 0x5 is 1. After invalidateAll they are 0x4, and 0x4 & 0x5 is 4. Either
        // way lvTrucks receives mAdapter, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lvTrucks.setAdapter(adapter);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll overwrites it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
