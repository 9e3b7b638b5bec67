/*
 * Declares the binding contract for the dialog_location layout: one bindable PublicVm field, plus
 * an abstract setVm that the concrete binding implements to schedule a rebind. The static inflate
 * and bind helpers pass DataBindingUtil's default component to their deprecated overloads. Those
 * overloads inflate or bind the layout and cast the result to this type.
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

public abstract class DialogLocationBinding extends ViewDataBinding {
    @Bindable
    protected com.altetec.ontime.module.base.PublicVm mVm;

    /**
     * _localFieldCount is the number of observable slots; DialogLocationBindingImpl passes 1 for
     * the location LiveData.
     */
    public DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.altetec.ontime.module.base.PublicVm Vm);
    
    @Nullable
    public com.altetec.ontime.module.base.PublicVm getVm() {
        return mVm;
    }

    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return (DialogLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent container, so the caller attaches the root view.
        return (DialogLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location, null, false, bindingComponent);
    }

    public static DialogLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated dialog_location layout for the lookup and the
        // cast to succeed.
        return (DialogLocationBinding)bind(bindingComponent, view, R.layout.dialog_location);
    }
}
