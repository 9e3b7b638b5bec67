/*
 * Declares the binding for the line-search row layout, which holds a nullable BusPath item and
 * exposes no view fields. The inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.item_line_search. They substitute DataBindingUtil's
 * default component when the caller gives none.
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

import com.amap.api.services.route.BusPath;
import com.weltenix.andsubwaypassagecode.R;

public abstract class ItemLineSearchBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem, and getItem returns null until an item is set.
   */
  @Bindable
  protected BusPath mItem;

  public ItemLineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BusPath Item);

  @Nullable
  public BusPath getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineSearchBinding>inflateInternal(inflater, R.layout.item_line_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineSearchBinding>inflateInternal(inflater, R.layout.item_line_search, null, false, component);
  }

  public static ItemLineSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from this layout and casts the result to this type.
    return (ItemLineSearchBinding)bind(component, view, R.layout.item_line_search);
  }
}
