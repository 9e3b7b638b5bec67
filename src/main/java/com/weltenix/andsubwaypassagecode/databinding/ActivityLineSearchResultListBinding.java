/*
 * Declares the binding for the activity_line_search_result_list layout: one public RecyclerView
 * plus @Bindable view-model and click-listener variables with abstract setters. A concrete
 * subclass supplies the view mapping and the setter behaviour. All inflate and bind overloads end
 * in inflateInternal or bind with this layout id. The DataBindingUtil default component is used
 * when none is passed.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultListActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultListViewModel;

public abstract class ActivityLineSearchResultListBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can store them; the getters only return the current value.
     */
    @Bindable
    protected LineSearchResultListViewModel mViewModel;
    @Bindable
    protected LineSearchResultListActivity mOnClickListener;
    /**
     * Passed in by the subclass from its mapped views and fixed for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLineSearch;

    /**
     * _localFieldCount is forwarded unchanged; the subclass reserves no observable slots.
     */
    public ActivityLineSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvLineSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLineSearch = rvLineSearch;
    }

    @NonNull
    public static ActivityLineSearchResultListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLineSearchResultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLineSearchResultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null only when attachToRoot is false.
        return ViewDataBinding.<ActivityLineSearchResultListBinding>inflateInternal(inflater, R.layout.activity_line_search_result_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLineSearchResultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns the inflated root without a parent.
        return ViewDataBinding.<ActivityLineSearchResultListBinding>inflateInternal(inflater, R.layout.activity_line_search_result_list, null, false, bindingComponent);
    }
    public static ActivityLineSearchResultListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLineSearchResultListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casting fails unless the view is this layout's root.
        return (ActivityLineSearchResultListBinding)bind(bindingComponent, view, R.layout.activity_line_search_result_list);
    }
    /**
     * The subclass implementation only stores the value without requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultListViewModel ViewModel);
    @Nullable
    public com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultListActivity OnClickListener);
    @Nullable
    public com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultListActivity getOnClickListener() {
        return mOnClickListener;
    }
}
