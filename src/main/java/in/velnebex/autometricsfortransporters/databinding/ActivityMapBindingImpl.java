/*
 * Shows the map view model's truck LiveData in the title text view and keeps it current.
 * setViewModel and the truck observer set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-registers the observer on the view model's
 * current truck LiveData and rewrites the text. The toolbar, app bar and WebView are only handed
 * to the base class; nothing here binds values to them.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.map.MapActivityViewModel;

/**
 * Shows viewModel.truck in tvAssetName and observes that LiveData, so later values rebind the
 * text. Slot 0 is the root and slot 1 the title; the rest are reached by id.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 must match the indices the private constructor casts these views from.
    sViewsWithIds.put(R.id.topbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.wv_map, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observer slot: viewModel.truck is 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
        , (android.webkit.WebView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAssetName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone falls inside the 0x7 mask, so the first pass after construction reads and shows
      // the truck.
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
    if (3 == variableId) {
      setViewModel((MapActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MapActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is inside the 0x7 mask, so a new view model also re-reads truck and re-registers its
      // observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is observed; any other slot returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTruck((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTruck(MutableLiveData<String> ViewModelTruck, int fieldId) {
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
    // Zeroing the flags under the lock lets a change that arrives mid-bind set new bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTruckGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTruck = null;
    in.velnebex.autometricsfortransporters.ui.map.MapActivityViewModel viewModel = mViewModel;

    // Every flag (0x1 truck, 0x2 view model, 0x4 first pass) leads to the same work, so one mask
    // covers them all.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.truck
          viewModelTruck = viewModel.getTruck();
        }
        // Passing null, when the view model or its truck LiveData is null, drops the slot-0
        // observer.
        updateLiveDataRegistration(0, viewModelTruck);


        if (viewModelTruck != null) {
          // read viewModel.truck.getValue()
          viewModelTruckGetValue = viewModelTruck.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model, LiveData or value leaves the local null, and the text view then shows
      // empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, viewModelTruckGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.truck
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
