/*
 * Declares the binding type for the activity_truck_route layout. It holds seven public final
 * references, including the nested LayoutFilterBinding of an included filter layout, and a
 * bindable TruckRouteViewModel whose setter is left to a subclass. The inflate and bind overloads
 * all go through inflateInternal or ViewDataBinding.bind with R.layout.activity_truck_route, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import in.velnebex.autometricsfortransporters.home.TruckRouteViewModel;

public abstract class ActivityTruckRouteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView downloadPdf;
    /**
     * This is a binding object for an included layout, not a view; the views inside the filter
     * layout are reached through its own fields.
     */
    @NonNull
    public final in.velnebex.autometricsfortransporters.databinding.LayoutFilterBinding expandCollapseLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout topbar;
    @NonNull
    public final in.velnebex.autometricsfortransporters.utils.MyTextViewRegular tvAssetName;
    @NonNull
    public final in.velnebex.autometricsfortransporters.utils.MyTextViewLight tvOwnerName;
    @NonNull
    public final android.webkit.WebView wvMap;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected TruckRouteViewModel mViewModel;

    /**
     * Only stores the references it is given; the subclass finds them in the inflated layout and
     * passes them in.
     */
    protected ActivityTruckRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView downloadPdf
        , in.velnebex.autometricsfortransporters.databinding.LayoutFilterBinding expandCollapseLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.AppBarLayout topbar
        , in.velnebex.autometricsfortransporters.utils.MyTextViewRegular tvAssetName
        , in.velnebex.autometricsfortransporters.utils.MyTextViewLight tvOwnerName
        , android.webkit.WebView wvMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadPdf = downloadPdf;
        this.expandCollapseLayout = expandCollapseLayout;
        this.toolbar = toolbar;
        this.topbar = topbar;
        this.tvAssetName = tvAssetName;
        this.tvOwnerName = tvOwnerName;
        this.wvMap = wvMap;
    }

    /**
     * An override must store the model in mViewModel, because getViewModel reads only that field.
     */
    public abstract void setViewModel(@Nullable TruckRouteViewModel viewModel);

    @Nullable
    public TruckRouteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTruckRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated views are added to root, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTruckRouteBinding)inflateInternal(inflater, R.layout.activity_truck_route, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTruckRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTruckRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTruckRouteBinding)inflateInternal(inflater, R.layout.activity_truck_route, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view is expected to be the root of
     * activity_truck_route.
     */
    public static ActivityTruckRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTruckRouteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTruckRouteBinding)bind(component, view, R.layout.activity_truck_route);
    }
}
