/*
 * Connects the trucks-on-map views to a MapActivityViewModel so the asset-name text follows the
 * model's truck LiveData. setViewModel and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits, re-registers observation on the current truck
 * LiveData in local slot 0, and writes its value into tvAssetName. Slots 0 and 1 of the bindings
 * array hold the root LinearLayout and tvAssetName; the rest come from the id table.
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

public class FragmentTrucksOnMapBindingImpl extends FragmentTrucksOnMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are bindings-array indices; 0 and 1 go to the root and tvAssetName, which the
    // constructor reads without an id entry.
    sViewsWithIds.put(R.id.topbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_owner_name, 4);
    sViewsWithIds.put(R.id.btn_dealer, 5);
    sViewsWithIds.put(R.id.wv_map, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentTrucksOnMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, for indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTrucksOnMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the truck LiveData, registered under id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (in.velnebex.autometricsfortransporters.utils.MyTextViewRegular) bindings[1]
        , (in.velnebex.autometricsfortransporters.utils.MyTextViewLight) bindings[4]
        , (android.webkit.WebView) bindings[6]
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
      // 0x4 forces a full pass; it falls inside the 0x7 mask that executeBindings tests.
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
    // Only variable id 3 is accepted; any other id returns false and stores nothing.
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
      // 0x2 marks that the model itself changed; notifyPropertyChanged(3) then tells listeners
      // about the viewModel property.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one ever registered, so any other id falls through to false.
        return onChangeViewModelTruck((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTruck(MutableLiveData<String> ViewModelTruck, int fieldId) {
    // Only change id 0 dirties the truck bit; any other field id is reported as unhandled.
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
    java.lang.String viewModelTruckGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTruck = null;
    in.velnebex.autometricsfortransporters.ui.map.MapActivityViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so any of a truck value change, a model swap or invalidateAll
    // rereads the whole chain from the model.
    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x7L) != 0) {

          if (viewModel != null) {
            // read viewModel.truck
            viewModelTruck = viewModel.getTruck();
          }
        // This runs even when viewModelTruck is null, so an absent model drops the listener on the
        // previous LiveData. A different LiveData replaces the old registration in slot 0.
        updateLiveDataRegistration(0, viewModelTruck);


        if (viewModelTruck != null) {
          // read viewModel.truck.getValue()
          viewModelTruckGetValue = viewModelTruck.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Null text is passed when there is no model, no LiveData, or no value yet. Example:
      // setViewModel sets 0x2 and the pass shows the current truck value. A later value change
      // calls onChangeViewModelTruck, which sets 0x1, and the next pass shows the new text.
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
