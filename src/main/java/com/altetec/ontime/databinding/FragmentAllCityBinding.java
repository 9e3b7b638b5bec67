/*
 * Gives typed access to the fragment_all_city layout: three views, and three bindable variables (a
 * click listener, the page and its view model). The views are fixed once by the constructor. The
 * variables are written by abstract setters that a subclass implements, and read back by plain
 * getters. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. That overload calls into ViewDataBinding with this
 * layout's id.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ontime.R;
import com.altetec.ontime.module.prepo.AllCityFragment;
import com.altetec.ontime.module.prepo.AllVm;

/**
 * Base binding for fragment_all_city (a region's sub-regions).
 */
public abstract class FragmentAllCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setOnclickAdd. getOnclickAdd returns the last value set, which
   * is null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected AllCityFragment mPage;

  @Bindable
  protected AllVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes unchanged to
   * ViewDataBinding. The three views are the ones the subclass found in the inflated layout.
   */
  protected FragmentAllCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView name,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable AllCityFragment page);

  @Nullable
  public AllCityFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AllVm vm);

  @Nullable
  public AllVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, as in the overload below, the new view hierarchy is
    // not added to any parent.
    return ViewDataBinding.<FragmentAllCityBinding>inflateInternal(inflater, R.layout.fragment_all_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCityBinding>inflateInternal(inflater, R.layout.fragment_all_city, null, false, component);
  }

  public static FragmentAllCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_all_city.
    return (FragmentAllCityBinding)bind(component, view, R.layout.fragment_all_city);
  }
}
