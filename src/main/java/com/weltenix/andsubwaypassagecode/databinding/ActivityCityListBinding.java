/*
 * Declares the binding for the activity_city_list layout: two public RecyclerViews plus three
 * @Bindable variables (app view model, city-list view model, click listener). The concrete
 * subclass implements the abstract setters. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_city_list. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.CityListActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.AppViewModel;
import com.weltenix.andsubwaypassagecode.viewmodel.CityListViewModel;

public abstract class ActivityCityListBinding extends ViewDataBinding {

    @Bindable
    protected AppViewModel mAppViewModel;
    @Bindable
    protected CityListViewModel mViewModel;
    @Bindable
    protected CityListActivity mOnClickListener;
    /**
     * Both RecyclerViews are set once in the constructor and are non-null for the binding's
     * lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotCity;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves and is passed
     * straight to ViewDataBinding.
     */
    public ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCity
        , androidx.recyclerview.widget.RecyclerView rvHotCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCity = rvCity;
        this.rvHotCity = rvHotCity;
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with no parent, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityCityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so layout params from a parent are not applied.
        return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, bindingComponent);
    }
    public static ActivityCityListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCityListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_city_list layout, or the cast and binding
        // lookup fail.
        return (ActivityCityListBinding)bind(bindingComponent, view, R.layout.activity_city_list);
    }
    /**
     * Implemented by the subclass, which decides whether setting the variable triggers a rebind.
     */
    public abstract void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.CityListActivity OnClickListener);
    @Nullable
    public com.weltenix.andsubwaypassagecode.ui.activity.CityListActivity getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.CityListViewModel ViewModel);
    @Nullable
    public com.weltenix.andsubwaypassagecode.viewmodel.CityListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAppViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.AppViewModel AppViewModel);
    @Nullable
    public com.weltenix.andsubwaypassagecode.viewmodel.AppViewModel getAppViewModel() {
        return mAppViewModel;
    }
}
