/*
 * Base binding for the home_water24_item layout with a single variable, an Hour24 view model, and
 * no public view fields. The inflate overloads reach inflateInternal and the bind overloads reach
 * bind, both with R.layout.home_water24_item, following the same pattern as the other bindings in
 * this package.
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
import com.altetec.ontime.data.bean.Hour24;

public abstract class HomeWater24ItemBinding extends ViewDataBinding {
  @Bindable
  protected Hour24 mViewModel;

  /**
   * HomeWater24ItemBindingImpl passes 0 here, so no observable fields are tracked.
   */
  public HomeWater24ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeWater24ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeWater24ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWater24ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWater24ItemBinding>inflateInternal(inflater, R.layout.home_water24_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeWater24ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument inflate: no parent, not attached.
    return ViewDataBinding.<HomeWater24ItemBinding>inflateInternal(inflater, R.layout.home_water24_item, null, false, component);
  }

  public static HomeWater24ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWater24ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWater24ItemBinding)bind(component, view, R.layout.home_water24_item);
  }

  /**
   * Returns the Hour24 last passed to setViewModel, or null.
   */
  @Nullable
  public Hour24 getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; HomeWater24ItemBindingImpl then binds null texts, icon id 0 and no
   * background.
   */
  public abstract void setViewModel(@Nullable Hour24 viewModel);
}
