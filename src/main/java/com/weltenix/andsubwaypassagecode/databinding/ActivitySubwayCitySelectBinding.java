/*
 * Holds the city list's RecyclerView plus the @Bindable listener and view model, which a subclass
 * sets through the abstract setters and callers read back through the getters. The four inflate
 * overloads funnel into ViewDataBinding.inflateInternal with R.layout.activity_subway_city_select,
 * and both bind overloads funnel into ViewDataBinding.bind with the same layout. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayCitySelectActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayCitySelectViewModel;

/**
 * Base binding for activity_subway_city_select (the subway city list).
 */
public abstract class ActivitySubwayCitySelectBinding extends ViewDataBinding {
  /**
   * Filled from the layout by id; the subclass maps it to binding slot 2.
   */
  @NonNull
  public final RecyclerView rvCity;

  @Bindable
  protected SubwayCitySelectActivity mOnClickListener;

  @Bindable
  protected SubwayCitySelectViewModel mViewModel;

  /**
   * _localFieldCount sizes the set of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivitySubwayCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
  }

  public abstract void setOnClickListener(@Nullable SubwayCitySelectActivity onClickListener);

  /**
   * Returns whatever setOnClickListener last stored, or null before any call.
   */
  @Nullable
  public SubwayCitySelectActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SubwayCitySelectViewModel viewModel);

  @Nullable
  public SubwayCitySelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubwayCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwayCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubwayCitySelectBinding>inflateInternal(inflater, R.layout.activity_subway_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubwayCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubwayCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivitySubwayCitySelectBinding>inflateInternal(inflater, R.layout.activity_subway_city_select, null, false, component);
  }

  public static ActivitySubwayCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubwayCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_subway_city_select; the
    // one-argument bind above adds the default component.
    return (ActivitySubwayCitySelectBinding)bind(component, view, R.layout.activity_subway_city_select);
  }
}
