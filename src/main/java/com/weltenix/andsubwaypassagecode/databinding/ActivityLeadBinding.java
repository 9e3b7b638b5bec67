/*
 * Declares the binding for the activity_lead layout: a ShapeButton, a ViewPager, and @Bindable
 * view-model and click-listener variables. The setters are abstract and left to a concrete
 * subclass, while the getters return the stored fields. Each inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_lead, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeButton;
import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.LeadActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.LeadViewModel;

public abstract class ActivityLeadBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters and returned by the getters below; null until a setter runs.
     */
    @Bindable
    protected LeadViewModel mViewModel;
    @Bindable
    protected LeadActivity mOnClickListener;
    /**
     * btNext and vpLead come from the subclass's mapped view array and are fixed after
     * construction.
     */
    @NonNull
    public final ShapeButton btNext;
    @NonNull
    public final ViewPager vpLead;

    public ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btNext
        , ViewPager vpLead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.vpLead = vpLead;
    }

    @NonNull
    public static ActivityLeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, R.layout.activity_lead, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the layout is returned unattached.
        return ViewDataBinding.<ActivityLeadBinding>inflateInternal(inflater, R.layout.activity_lead, null, false, bindingComponent);
    }
    public static ActivityLeadBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeadBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Fails if the view is not the root of an activity_lead layout.
        return (ActivityLeadBinding)bind(bindingComponent, view, R.layout.activity_lead);
    }
    /**
     * The subclass decides whether setting the view model marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.LeadViewModel ViewModel);
    @Nullable
    public com.weltenix.andsubwaypassagecode.viewmodel.LeadViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.LeadActivity OnClickListener);
    @Nullable
    public com.weltenix.andsubwaypassagecode.ui.activity.LeadActivity getOnClickListener() {
        return mOnClickListener;
    }
}
