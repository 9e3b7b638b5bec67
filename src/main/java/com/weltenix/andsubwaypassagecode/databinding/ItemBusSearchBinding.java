/*
 * Gives typed access to a list row layout that shows a single BusLine. Every static inflate and
 * bind overload ends in the library's inflateInternal or bind for R.layout.item_bus_search, and
 * uses DataBindingUtil's default component when none is passed. The concrete subclass supplies
 * setItem and redraws the row from mItem.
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

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.model.BusLine;

public abstract class ItemBusSearchBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem, and getItem returns it unchanged, so it is null until
   * a line has been set.
   */
  @Bindable
  protected BusLine mItem;

  public ItemBusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BusLine Item);

  @Nullable
  public BusLine getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusSearchBinding>inflateInternal(inflater, R.layout.item_bus_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusSearchBinding>inflateInternal(inflater, R.layout.item_bus_search, null, false, component);
  }

  public static ItemBusSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the library's binding for this view under the item_bus_search layout id and narrows
    // it to this type.
    return (ItemBusSearchBinding)bind(component, view, R.layout.item_bus_search);
  }
}
