/*
 * Holds typed references to the twelve views of the stoppage filter layout and offers static ways
 * to create or attach a binding for R.layout.layout_filter_stoppage. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, using either a component the caller passes or
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated. Each
 * path casts its result to this type. A concrete subclass looks up the views and hands them to the
 * protected constructor, which stores each one once in a final field.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.velnebex.autometricsfortransporters.R;

public abstract class LayoutFilterStoppageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView atDuration;
    @NonNull
    public final android.widget.AutoCompleteTextView atTruck;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etFromDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etToDate;
    /**
     * This is the root of the layout. LayoutFilterStoppageBindingImpl fills it from slot 0 of its
     * view array.
     */
    @NonNull
    public final android.widget.LinearLayout expandCollapseLayout;
    @NonNull
    public final com.github.florent37.expansionpanel.ExpansionLayout expansionLayout;
    @NonNull
    public final android.widget.ImageView headerIndicator;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlDuration;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlFromDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlToDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tlTrucks;

    /**
     * After the first three arguments, the views come in alphabetical order of field name. A
     * subclass must pass them in exactly this order: swapping two views of the same type would
     * still compile but would connect the wrong view.
     */
    protected LayoutFilterStoppageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView atDuration
        , android.widget.AutoCompleteTextView atTruck
        , android.widget.Button btnSubmit
        , com.google.android.material.textfield.TextInputEditText etFromDate
        , com.google.android.material.textfield.TextInputEditText etToDate
        , android.widget.LinearLayout expandCollapseLayout
        , com.github.florent37.expansionpanel.ExpansionLayout expansionLayout
        , android.widget.ImageView headerIndicator
        , com.google.android.material.textfield.TextInputLayout tlDuration
        , com.google.android.material.textfield.TextInputLayout tlFromDate
        , com.google.android.material.textfield.TextInputLayout tlToDate
        , com.google.android.material.textfield.TextInputLayout tlTrucks
    ) {
        // The local field count goes to the superclass before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.atDuration = atDuration;
        this.atTruck = atTruck;
        this.btnSubmit = btnSubmit;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.expandCollapseLayout = expandCollapseLayout;
        this.expansionLayout = expansionLayout;
        this.headerIndicator = headerIndicator;
        this.tlDuration = tlDuration;
        this.tlFromDate = tlFromDate;
        this.tlToDate = tlToDate;
        this.tlTrucks = tlTrucks;
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload and the
     * default component.
     */
    public static LayoutFilterStoppageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The caller picks the parent used for layout params and decides whether to attach; the
     * default component is filled in.
     */
    public static LayoutFilterStoppageBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFilterStoppageBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // LayoutFilterStoppageBinding.
        return ((LayoutFilterStoppageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_stoppage, root, attachToRoot, component));
    }
    @Deprecated
    public static LayoutFilterStoppageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // This is the same as the four-argument form with a null parent and attachToRoot false.
        return ((LayoutFilterStoppageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_stoppage, null, false, component));
    }
    public static LayoutFilterStoppageBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from layout_filter_stoppage, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFilterStoppageBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Delegates to the superclass's static bind with this layout id. The cast fails with
        // ClassCastException if the returned binding is of another type.
        return (LayoutFilterStoppageBinding)bind(component, view, R.layout.layout_filter_stoppage);
    }
}
