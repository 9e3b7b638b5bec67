/*
 * Gives typed access to the search_item layout for one search tip. It holds a single bindable
 * variable, a Tip from the map services library. A subclass stores it through setViewModel, and
 * getViewModel returns it, or null before that. Each inflate and bind overload reaches
 * ViewDataBinding with R.layout.search_item, using DataBindingUtil's default component when none
 * is given.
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
import com.amap.api.services.help.Tip;

/**
 * Base binding for search_item (one search tip).
 */
public abstract class SearchItemBinding extends ViewDataBinding {
  /**
   * The tip this row shows; null until setViewModel runs.
   */
  @Bindable
  protected Tip mViewModel;

  /**
   * No view references are passed up; the tip is the only bound state.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Tip viewModel);

  @Nullable
  public Tip getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, as in the overload below, the row is created
    // detached.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from search_item; the result is cast to this type.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
