/*
 * Declares the binding type for the activity_truck_list_gate_in layout. It holds public final
 * references to seven views and a bindable TruckListVM, and leaves setViewmodel to a subclass. The
 * static inflate overloads all end in inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.activity_truck_list_gate_in. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it is given; the subclass finds them in the layout.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;
import in.velnebex.autometricsfortransporters.ui.stockyardmanagement.TruckListVM;

public abstract class ActivityTruckListGateInBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etToDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerVins;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat showDateLyt;
    @NonNull
    public final android.widget.AutoCompleteTextView smsAtTruck;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout smsTlTrucks;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlToDate;
    @NonNull
    public final in.velnebex.autometricsfortransporters.utils.MyTextViewMedium tvNoVins;
    /**
     * Written by the subclass's setViewmodel and read by getViewmodel; null until a model is set.
     */
    @Bindable
    protected TruckListVM mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityTruckListGateInBindingImpl passes 0.
     */
    protected ActivityTruckListGateInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etToDate
        , androidx.recyclerview.widget.RecyclerView recyclerVins
        , androidx.appcompat.widget.LinearLayoutCompat showDateLyt
        , android.widget.AutoCompleteTextView smsAtTruck
        , com.google.android.material.textfield.TextInputLayout smsTlTrucks
        , com.google.android.material.textfield.TextInputLayout tlToDate
        , in.velnebex.autometricsfortransporters.utils.MyTextViewMedium tvNoVins
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etToDate = etToDate;
        this.recyclerVins = recyclerVins;
        this.showDateLyt = showDateLyt;
        this.smsAtTruck = smsAtTruck;
        this.smsTlTrucks = smsTlTrucks;
        this.tlToDate = tlToDate;
        this.tvNoVins = tvNoVins;
    }

    /**
     * An override must store the model in mViewmodel, because getViewmodel reads only that field.
     */
    public abstract void setViewmodel(@Nullable TruckListVM viewmodel);

    @Nullable
    public TruckListVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityTruckListGateInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated views are added to root, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckListGateInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTruckListGateInBinding)inflateInternal(inflater, R.layout.activity_truck_list_gate_in, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTruckListGateInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckListGateInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTruckListGateInBinding)inflateInternal(inflater, R.layout.activity_truck_list_gate_in, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view is expected to be the root of
     * activity_truck_list_gate_in.
     */
    public static ActivityTruckListGateInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTruckListGateInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTruckListGateInBinding)bind(component, view, R.layout.activity_truck_list_gate_in);
    }
}
