/*
 * Base binding for the home_water15_item layout with a single variable, a Day30 view model, and no
 * public view fields, so all view updates happen in the subclass's executeBindings. The inflate
 * and bind overloads funnel into inflateInternal or bind with R.layout.home_water15_item, the same
 * way as the fragment binding.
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
import com.altetec.ontime.data.bean.Day30;

public abstract class HomeWater15ItemBinding extends ViewDataBinding {
  @Bindable
  protected Day30 mViewModel;

  /**
   * HomeWater15ItemBindingImpl passes 0 here, so no observable fields are tracked for this row.
   */
  public HomeWater15ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeWater15ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWater15ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWater15ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWater15ItemBinding>inflateInternal(inflater, R.layout.home_water15_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeWater15ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument inflate: no parent, not attached.
    return ViewDataBinding.<HomeWater15ItemBinding>inflateInternal(inflater, R.layout.home_water15_item, null, false, component);
  }

  public static HomeWater15ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWater15ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWater15ItemBinding)bind(component, view, R.layout.home_water15_item);
  }

  /**
   * Returns the Day30 last passed to setViewModel, or null if none was set.
   */
  @Nullable
  public Day30 getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; HomeWater15ItemBindingImpl then binds null texts, icon id 0 and no
   * background.
   */
  public abstract void setViewModel(@Nullable Day30 viewModel);
}
