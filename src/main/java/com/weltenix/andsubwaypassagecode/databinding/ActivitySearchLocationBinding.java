/*
 * Holds the location search layout's RecyclerView and the listener and view model slots, which a
 * subclass fills through the abstract setters. Every static factory resolves to ViewDataBinding
 * with R.layout.activity_search_location: inflate ends in inflateInternal, and bind ends in the
 * three-argument bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.SearchLocationViewModel;

/**
 * Base binding for activity_search_location (the location search screen: the list of tips).
 */
public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected SearchLocationActivity mOnClickListener;

  @Bindable
  protected SearchLocationViewModel mViewModel;

  /**
   * Subclasses pass in the views they mapped from the layout; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivitySearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setOnClickListener(@Nullable SearchLocationActivity onClickListener);

  @Nullable
  public SearchLocationActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SearchLocationViewModel viewModel);

  @Nullable
  public SearchLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, though root, if given, still
    // supplies its layout params.
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
  }

  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_search_location; the cast assumes the binding
    // found belongs to that layout.
    return (ActivitySearchLocationBinding)bind(component, view, R.layout.activity_search_location);
  }
}
