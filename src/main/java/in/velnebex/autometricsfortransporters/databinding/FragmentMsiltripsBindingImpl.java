/*
 * Binds two RecyclerViews in a trips layout to a hero-trips adapter and a trips adapter. Each
 * adapter setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * then copies and clears the bits under the lock. It calls setAdapter only on the lists whose own
 * bit, or the full-refresh bit, is set. The view model is stored, but no view reads it.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public class FragmentMsiltripsBindingImpl extends FragmentMsiltripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe layout has no binding expression, so it is found by id and placed in slot 3.
        // The tagged views fill slots 0 to 2.
        sViewsWithIds.put(R.id.swipre_refresh_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsiltripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsiltripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: slot 2 becomes lvHeroTrips and slot 1 becomes lvMsilTrips.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.lvHeroTrips.setTag(null);
        this.lvMsilTrips.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the adapter bits 0x1 and 0x2, so both masks in
                // executeBindings match it. The first pass therefore sets both adapters, even if
                // they are still null.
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
        if (2 == variableId) {
            setHeroadapter((in.velnebex.autometricsfortransporters.ui.msiltrips.MSILHeroTripsAdapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeroadapter(@Nullable in.velnebex.autometricsfortransporters.ui.msiltrips.MSILHeroTripsAdapter Heroadapter) {
        this.mHeroadapter = Heroadapter;
        synchronized(this) {
            // Bit 0x1 marks only the hero list. Setting it under the lock keeps it from being lost
            // if executeBindings is clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsViewModel ViewModel) {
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
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // sets a fresh bit and gets a later pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.ui.msiltrips.MSILHeroTripsAdapter heroadapter = mHeroadapter;
        in.velnebex.autometricsfortransporters.ui.msiltrips.MSILTripsAdapter adapter = mAdapter;

        // 0x9 is the hero bit 0x1 plus the full-refresh bit 0x8. Example: after only setAdapter,
        // the flags are 0x2. Then 0x2 & 0x9 is 0, so the hero list is left alone, while 0x2 & 0xa
        // is 2, so the trips list gets its adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            this.lvHeroTrips.setAdapter(heroadapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.lvMsilTrips.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
