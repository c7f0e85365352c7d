/*
 * Declares the view fields and the view-model slot for a rail consignment list item, plus static
 * factories that inflate or bind the item_rail_consignments layout. A subclass fills each final
 * view field through the protected constructor and supplies setViewModel. getViewModel returns the
 * record last stored in mViewModel. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.railmanagement.RailDetails;
import in.velnebex.autometricsfortransporters.utils.MyTextViewLight;
import in.velnebex.autometricsfortransporters.utils.MyTextViewRegular;

public abstract class ItemRailConsignmentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icCircle;
    @NonNull
    public final ImageView icCircle1;
    @NonNull
    public final AppCompatImageView icMap;
    @NonNull
    public final MyTextViewLight lblDispatchDatetime;
    @NonNull
    public final MyTextViewLight lblReachedOnDatetime;
    @NonNull
    public final LinearLayout tripinfo;
    @NonNull
    public final MyTextViewRegular tvAssetName;
    @NonNull
    public final MyTextViewRegular tvDestinationYard;
    @NonNull
    public final MyTextViewRegular tvDispatchDatetime;
    @NonNull
    public final MyTextViewRegular tvFnrNo;
    @NonNull
    public final MyTextViewRegular tvLoadingYard;
    @NonNull
    public final MyTextViewLight tvOwnerName;
    @NonNull
    public final MyTextViewRegular tvReachedOnDatetime;
    @NonNull
    public final MyTextViewRegular tvStatus;
    @NonNull
    public final MyTextViewRegular tvStatus1;
    @NonNull
    public final MyTextViewRegular tvTrailrNo;
    @NonNull
    public final CardView vehicleinfo;

    @Bindable
    protected RailDetails.Records mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields to track. Each view argument
     * is stored as given into the final field of the same name, so callers must pass the views in
     * exactly this order.
     */
    protected ItemRailConsignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icCircle
            , ImageView icCircle1
            , AppCompatImageView icMap
            , MyTextViewLight lblDispatchDatetime
            , MyTextViewLight lblReachedOnDatetime
            , LinearLayout tripinfo
            , MyTextViewRegular tvAssetName
            , MyTextViewRegular tvDestinationYard
            , MyTextViewRegular tvDispatchDatetime
            , MyTextViewRegular tvFnrNo
            , MyTextViewRegular tvLoadingYard
            , MyTextViewLight tvOwnerName
            , MyTextViewRegular tvReachedOnDatetime
            , MyTextViewRegular tvStatus
            , MyTextViewRegular tvStatus1
            , MyTextViewRegular tvTrailrNo
            , CardView vehicleinfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCircle = icCircle;
        this.icCircle1 = icCircle1;
        this.icMap = icMap;
        this.lblDispatchDatetime = lblDispatchDatetime;
        this.lblReachedOnDatetime = lblReachedOnDatetime;
        this.tripinfo = tripinfo;
        this.tvAssetName = tvAssetName;
        this.tvDestinationYard = tvDestinationYard;
        this.tvDispatchDatetime = tvDispatchDatetime;
        this.tvFnrNo = tvFnrNo;
        this.tvLoadingYard = tvLoadingYard;
        this.tvOwnerName = tvOwnerName;
        this.tvReachedOnDatetime = tvReachedOnDatetime;
        this.tvStatus = tvStatus;
        this.tvStatus1 = tvStatus1;
        this.tvTrailrNo = tvTrailrNo;
        this.vehicleinfo = vehicleinfo;
    }

    /**
     * The implementation in this package stores the record, raises a dirty bit and requests a
     * rebind. Null is permitted.
     */
    public abstract void setViewModel(@Nullable RailDetails.Records ViewModel);

    /**
     * Returns the stored record, which stays null until setViewModel has been given one.
     */
    @Nullable
    public RailDetails.Records getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemRailConsignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailConsignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item_rail_consignments layout and returns its binding,
        // typed as this class.
        return ViewDataBinding.<ItemRailConsignmentsBinding>inflateInternal(inflater, R.layout.item_rail_consignments, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRailConsignmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailConsignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is unattached for the caller
        // to place.
        return ViewDataBinding.<ItemRailConsignmentsBinding>inflateInternal(inflater, R.layout.item_rail_consignments, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_rail_consignments layout.
     */
    public static ItemRailConsignmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRailConsignmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds or creates the binding for this layout's view, and the result is
        // cast to this class.
        return (ItemRailConsignmentsBinding) bind(component, view, R.layout.item_rail_consignments);
    }
}
