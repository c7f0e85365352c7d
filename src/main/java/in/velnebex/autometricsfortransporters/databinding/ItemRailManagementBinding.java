/*
 * Declares the view fields and the view-model slot for a rail management list item, and offers
 * static factories that inflate or bind the item_rail_management layout. A subclass passes every
 * view to the protected constructor, which stores each one in a final field. The subclass also
 * implements setViewModel for a RailBean.Records, and getViewModel hands back the last stored
 * record. Overloads without a component argument forward to their deprecated twins, using
 * DataBindingUtil's default component.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.RailBean;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewMedium;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemRailManagementBinding extends ViewDataBinding {
    /**
     * btActions and btStatus are declared as MyTextViewMedium, a text view type, not a button
     * type.
     */
    @NonNull
    public final MyTextViewMedium btActions;
    @NonNull
    public final MyTextViewMedium btStatus;
    @NonNull
    public final AppCompatImageView icMap;
    @NonNull
    public final MyTextViewLight lblDname;
    @NonNull
    public final LinearLayout llCurrentLocation;
    @NonNull
    public final LinearLayout tripinfo;
    @NonNull
    public final MyTextViewRegular tvDealerCode;
    @NonNull
    public final MyTextViewRegular tvDname;
    @NonNull
    public final MyTextViewRegular tvInvoiceDate;
    @NonNull
    public final MyTextViewRegular tvLocation;
    @NonNull
    public final MyTextViewRegular tvTotalTravelDistance;
    @NonNull
    public final MyTextViewRegular tvTotalTravelTime;
    @NonNull
    public final MyTextViewRegular tvTotalVins;
    @NonNull
    public final MyTextViewRegular tvTruckNo;
    @NonNull
    public final MyTextViewLight tvTruckStatus;
    @NonNull
    public final CardView vehicleinfo;

    /**
     * The bindable view model. It is null until a subclass's setViewModel assigns it, and
     * getViewModel returns it.
     */
    @Bindable
    protected RailBean.Records mViewModel;

    /**
     * Views must be passed in exactly this order. Each one lands in the final field of the same
     * name, and _localFieldCount goes to the base class for change tracking.
     */
    protected ItemRailManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MyTextViewMedium btActions
            , MyTextViewMedium btStatus
            , AppCompatImageView icMap
            , MyTextViewLight lblDname
            , LinearLayout llCurrentLocation
            , LinearLayout tripinfo
            , MyTextViewRegular tvDealerCode
            , MyTextViewRegular tvDname
            , MyTextViewRegular tvInvoiceDate
            , MyTextViewRegular tvLocation
            , MyTextViewRegular tvTotalTravelDistance
            , MyTextViewRegular tvTotalTravelTime
            , MyTextViewRegular tvTotalVins
            , MyTextViewRegular tvTruckNo
            , MyTextViewLight tvTruckStatus
            , CardView vehicleinfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btActions = btActions;
        this.btStatus = btStatus;
        this.icMap = icMap;
        this.lblDname = lblDname;
        this.llCurrentLocation = llCurrentLocation;
        this.tripinfo = tripinfo;
        this.tvDealerCode = tvDealerCode;
        this.tvDname = tvDname;
        this.tvInvoiceDate = tvInvoiceDate;
        this.tvLocation = tvLocation;
        this.tvTotalTravelDistance = tvTotalTravelDistance;
        this.tvTotalTravelTime = tvTotalTravelTime;
        this.tvTotalVins = tvTotalVins;
        this.tvTruckNo = tvTruckNo;
        this.tvTruckStatus = tvTruckStatus;
        this.vehicleinfo = vehicleinfo;
    }

    /**
     * Takes a nullable RailBean.Records. Storing it and scheduling the rebind are left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable RailBean.Records ViewModel);

    @Nullable
    public RailBean.Records getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRailManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_rail_management and returns its binding, typed as this class.
        return ViewDataBinding.<ItemRailManagementBinding>inflateInternal(inflater, R.layout.item_rail_management, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRailManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached, for the caller to add.
        return ViewDataBinding.<ItemRailManagementBinding>inflateInternal(inflater, R.layout.item_rail_management, null, false, component);
    }

    public static ItemRailManagementBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_rail_management layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRailManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds or creates the binding for this layout's view, and the result is
        // cast to this class.
        return (ItemRailManagementBinding) bind(component, view, R.layout.item_rail_management);
    }
}
