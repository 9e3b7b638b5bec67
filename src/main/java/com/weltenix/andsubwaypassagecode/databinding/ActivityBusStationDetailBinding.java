/*
 * Declares the typed binding for the activity_bus_station_detail layout, with a click-listener
 * activity and a view model as bindable variables, plus static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * bind with the same id. Overloads that take no component pass DataBindingUtil's default
 * component. The setters are abstract and left to the concrete binding, while the getters just
 * return the protected fields.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusStationDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.weltenix.andsubwaypassagecode.ui.activity.BusStationDetailActivity mOnClickListener;
    @Bindable
    protected com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass reserves; it goes straight
     * to ViewDataBinding.
     */
    public ActivityBusStationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityBusStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusStationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusStationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBusStationDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltenix.andsubwaypassagecode.R.layout.activity_bus_station_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBusStationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is created detached.
        return (ActivityBusStationDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltenix.andsubwaypassagecode.R.layout.activity_bus_station_detail, null, false, component);
    }
    public static ActivityBusStationDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusStationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusStationDetailBinding)bind(component, view, com.weltenix.andsubwaypassagecode.R.layout.activity_bus_station_detail);
    }


    /**
     * The concrete binding decides whether setting this value marks anything dirty or schedules a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.BusStationDetailActivity onClickListener);
    @Nullable
    public com.weltenix.andsubwaypassagecode.ui.activity.BusStationDetailActivity getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel viewModel);
    @Nullable
    public com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel getViewModel() {
        return mViewModel;
    }
}
