/*
 * Declares the binding contract for the day30_item layout: a Day30 view model and a city string
 * held in bindable fields, plus abstract setters that the concrete binding implements to schedule
 * a rebind. The static helpers inflate the layout or bind an existing view. Each short helper
 * forwards to its deprecated overload with DataBindingUtil's default component, and that overload
 * does the work and casts the result to this type.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.R;

public abstract class Day30ItemBinding extends ViewDataBinding {
    @Bindable
    protected com.altetec.ontime.data.bean.Day30 mViewModel;
    
    @Bindable
    protected String mCity;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; Day30ItemBindingImpl
     * passes 0.
     */
    public Day30ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.altetec.ontime.data.bean.Day30 ViewModel);
    
    @Nullable
    public com.altetec.ontime.data.bean.Day30 getViewModel() {
        return mViewModel;
    }

    public abstract void setCity(@Nullable String City);
    
    @Nullable
    public String getCity() {
        return mCity;
    }

    @NonNull
    public static Day30ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Day30ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return (Day30ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.day30_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Day30ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Day30ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent container, so the caller must attach the root view.
        return (Day30ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.day30_item, null, false, bindingComponent);
    }

    public static Day30ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Day30ItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated day30_item layout for the lookup and the cast
        // to succeed.
        return (Day30ItemBinding)bind(bindingComponent, view, R.layout.day30_item);
    }
}
