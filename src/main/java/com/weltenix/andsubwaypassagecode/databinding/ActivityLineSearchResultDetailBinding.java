/*
 * Declares the binding for the activity_line_search_result_detail layout: one public RecyclerView
 * plus @Bindable view-model and click-listener variables. A concrete subclass implements the two
 * setters and the rebind logic. Every inflate and bind overload resolves to inflateInternal or
 * bind with this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultDetailActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel;

public abstract class ActivityLineSearchResultDetailBinding extends ViewDataBinding {

    /**
     * Set by the subclass setters and read back by getViewModel and getOnClickListener.
     */
    @Bindable
    protected LineSearchResultDetailViewModel mViewModel;
    @Bindable
    protected LineSearchResultDetailActivity mOnClickListener;
    /**
     * Handed in by the subclass constructor from its mapped views; it is final and non-null after
     * construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLineDetail;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
     */
    public ActivityLineSearchResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLineDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLineDetail = rvLineDetail;
    }

    @NonNull
    public static ActivityLineSearchResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Defaults to no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLineSearchResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLineSearchResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds in one step; root may be null only when attachToRoot is false.
        return ViewDataBinding.<ActivityLineSearchResultDetailBinding>inflateInternal(inflater, R.layout.activity_line_search_result_detail, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLineSearchResultDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root on its own.
        return ViewDataBinding.<ActivityLineSearchResultDetailBinding>inflateInternal(inflater, R.layout.activity_line_search_result_detail, null, false, bindingComponent);
    }
    public static ActivityLineSearchResultDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLineSearchResultDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be this layout's root for the cast to succeed.
        return (ActivityLineSearchResultDetailBinding)bind(bindingComponent, view, R.layout.activity_line_search_result_detail);
    }
    /**
     * The subclass implementation marks the view model dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel ViewModel);
    @Nullable
    public com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultDetailActivity OnClickListener);
    @Nullable
    public com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultDetailActivity getOnClickListener() {
        return mOnClickListener;
    }
}
