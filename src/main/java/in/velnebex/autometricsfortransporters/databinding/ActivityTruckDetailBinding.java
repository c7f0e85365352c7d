/*
 * Holds the view references and the bindable TruckDetailViewModel for the truck detail layout, and
 * leaves setViewModel to a subclass that applies values to the views. A subclass passes every view
 * to the protected constructor, which stores each one in a public final field. The static inflate
 * and bind methods resolve R.layout.activity_truck_detail through ViewDataBinding, using either
 * the default DataBindingComponent or one the caller supplies.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.home.TruckDetailViewModel;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ActivityTruckDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout driverMobileNoLyt;
    @NonNull
    public final ImageView icTruck;
    @NonNull
    public final AppCompatTextView loadingLbl;
    @NonNull
    public final ImageView navigateToMaps;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout topbar;
    @NonNull
    public final LinearLayout tripinfo;
    @NonNull
    public final MyTextViewRegular tvAddress;
    @NonNull
    public final MyTextViewRegular tvAssetName;
    @NonNull
    public final MyTextViewRegular tvCity;
    @NonNull
    public final MyTextViewRegular tvDistanceToday;
    @NonNull
    public final MyTextViewRegular tvDistanceYesterday;
    @NonNull
    public final MyTextViewRegular tvDriverMobileNo;
    @NonNull
    public final MyTextViewRegular tvDriverName;
    @NonNull
    public final MyTextViewRegular tvLastPacketTime;
    @NonNull
    public final MyTextViewLight tvOwnerName;
    @NonNull
    public final ImageView tvPhone;
    @NonNull
    public final ImageView tvShare;
    @NonNull
    public final MyTextViewRegular tvSpeed;
    @NonNull
    public final MyTextViewRegular tvState;
    @NonNull
    public final MyTextViewRegular tvTotalTravelDistance;
    @NonNull
    public final MyTextViewRegular tvTripStatus;
    @NonNull
    public final CardView vehicleinfo;
    @NonNull
    public final WebView wvMap;
    /**
     * The subclass's setViewModel is expected to assign this field. getViewModel returns it
     * unchanged and returns null until a model is set.
     */
    @Bindable
    protected TruckDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * arrive in the order the subclass pulls them from its bindings array.
     */
    protected ActivityTruckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout driverMobileNoLyt, ImageView icTruck, AppCompatTextView loadingLbl, ImageView navigateToMaps, Toolbar toolbar, AppBarLayout topbar, LinearLayout tripinfo, MyTextViewRegular tvAddress, MyTextViewRegular tvAssetName, MyTextViewRegular tvCity, MyTextViewRegular tvDistanceToday, MyTextViewRegular tvDistanceYesterday, MyTextViewRegular tvDriverMobileNo, MyTextViewRegular tvDriverName, MyTextViewRegular tvLastPacketTime, MyTextViewLight tvOwnerName, ImageView tvPhone, ImageView tvShare, MyTextViewRegular tvSpeed, MyTextViewRegular tvState, MyTextViewRegular tvTotalTravelDistance, MyTextViewRegular tvTripStatus, CardView vehicleinfo, WebView wvMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverMobileNoLyt = driverMobileNoLyt;
        this.icTruck = icTruck;
        this.loadingLbl = loadingLbl;
        this.navigateToMaps = navigateToMaps;
        this.toolbar = toolbar;
        this.topbar = topbar;
        this.tripinfo = tripinfo;
        this.tvAddress = tvAddress;
        this.tvAssetName = tvAssetName;
        this.tvCity = tvCity;
        this.tvDistanceToday = tvDistanceToday;
        this.tvDistanceYesterday = tvDistanceYesterday;
        this.tvDriverMobileNo = tvDriverMobileNo;
        this.tvDriverName = tvDriverName;
        this.tvLastPacketTime = tvLastPacketTime;
        this.tvOwnerName = tvOwnerName;
        this.tvPhone = tvPhone;
        this.tvShare = tvShare;
        this.tvSpeed = tvSpeed;
        this.tvState = tvState;
        this.tvTotalTravelDistance = tvTotalTravelDistance;
        this.tvTripStatus = tvTripStatus;
        this.vehicleinfo = vehicleinfo;
        this.wvMap = wvMap;
    }

    /**
     * A subclass implements this to store the model, mark bindings dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable TruckDetailViewModel viewModel);

    @Nullable
    public TruckDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTruckDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_truck_detail, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityTruckDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, and root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityTruckDetailBinding>inflateInternal(inflater, R.layout.activity_truck_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTruckDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_truck_detail, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityTruckDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ActivityTruckDetailBinding>inflateInternal(inflater, R.layout.activity_truck_detail, null, false, component);
    }

    /**
     * Binds to an existing view of this layout, using the default component.
     */
    public static ActivityTruckDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityTruckDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_truck_detail, because the
        // layout id is passed to the base bind.
        return (ActivityTruckDetailBinding)bind(component, view, R.layout.activity_truck_detail);
    }
}
