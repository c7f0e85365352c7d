/*
 * Holds typed references to the ten views of the truck filter layout and offers static factories
 * for R.layout.layout_filter_truck. The two plain inflate overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view that was already inflated.
 * Each factory casts its result to this type. The protected constructor is the only place where
 * the final view fields are set, and a concrete subclass fills it with views found in the layout.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public abstract class LayoutFilterTruckBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView atTruck;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etFromDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etToDate;
    /**
     * This is the layout root, which LayoutFilterTruckBindingImpl takes from slot 0 of its view
     * array.
     */
    @NonNull
    public final android.widget.LinearLayout expandCollapseLayout;
    @NonNull
    public final com.github.florent37.expansionpanel.ExpansionLayout expansionLayout;
    @NonNull
    public final android.widget.ImageView headerIndicator;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlFromDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlToDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlTrucks;

    /**
     * After the first three arguments, the view parameters are in alphabetical order of field
     * name. Callers must keep to this order, because views of the same type can be swapped without
     * a compile error.
     */
    protected LayoutFilterTruckBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView atTruck
        , android.widget.Button btnSubmit
        , com.google.android.material.textfield.TextInputEditText etFromDate
        , com.google.android.material.textfield.TextInputEditText etToDate
        , android.widget.LinearLayout expandCollapseLayout
        , com.github.florent37.expansionpanel.ExpansionLayout expansionLayout
        , android.widget.ImageView headerIndicator
        , com.google.android.material.textfield.TextInputLayout tlFromDate
        , com.google.android.material.textfield.TextInputLayout tlToDate
        , com.google.android.material.textfield.TextInputLayout tlTrucks
    ) {
        // The superclass is set up with the local field count before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.atTruck = atTruck;
        this.btnSubmit = btnSubmit;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.expandCollapseLayout = expandCollapseLayout;
        this.expansionLayout = expansionLayout;
        this.headerIndicator = headerIndicator;
        this.tlFromDate = tlFromDate;
        this.tlToDate = tlToDate;
        this.tlTrucks = tlTrucks;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static LayoutFilterTruckBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets the caller give a parent for layout params and choose whether to attach.
     */
    public static LayoutFilterTruckBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFilterTruckBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // LayoutFilterTruckBinding.
        return ((LayoutFilterTruckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_truck, root, attachToRoot, component));
    }
    @Deprecated
    public static LayoutFilterTruckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // This is the same as the four-argument overload with a null parent and attachToRoot
        // false.
        return ((LayoutFilterTruckBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_truck, null, false, component));
    }
    public static LayoutFilterTruckBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from layout_filter_truck, this uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFilterTruckBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Calls the superclass's static bind with this layout id; the cast fails with
        // ClassCastException if the returned binding has another type.
        return (LayoutFilterTruckBinding)bind(component, view, R.layout.layout_filter_truck);
    }
}
