/*
 * Declares the typed binding for the activity_bus_time layout: the rvTime RecyclerView reference
 * plus a click-listener activity and a view model as bindable variables. Every static inflate and
 * bind overload resolves to the activity_bus_time layout id, and those without a component supply
 * DataBindingUtil's default one. The concrete binding implements the two abstract setters, while
 * the getters just return the protected fields.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusTimeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.weltenix.andsubwaypassagecode.ui.activity.BusTimeActivity mOnClickListener;
    @Bindable
    protected com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel mViewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTime;
    /**
     * rvTime is passed in by the subclass after it has located the view in the inflated layout,
     * and is stored once as a final field.
     */
    public ActivityBusTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTime = rvTime;
    }
    @NonNull
    public static ActivityBusTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBusTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltenix.andsubwaypassagecode.R.layout.activity_bus_time, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is created detached.
        return (ActivityBusTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltenix.andsubwaypassagecode.R.layout.activity_bus_time, null, false, component);
    }
    public static ActivityBusTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusTimeBinding)bind(component, view, com.weltenix.andsubwaypassagecode.R.layout.activity_bus_time);
    }


    /**
     * The concrete binding decides whether setting this value marks anything dirty or schedules a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.BusTimeActivity onClickListener);
    @Nullable
    public com.weltenix.andsubwaypassagecode.ui.activity.BusTimeActivity getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel viewModel);
    @Nullable
    public com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel getViewModel() {
        return mViewModel;
    }
}
