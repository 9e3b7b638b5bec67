/*
 * Binding for a list row whose one bindable variable is a BusLineHistory item; it exposes no view
 * fields. setItem is abstract, so the subclass decides how the item reaches the views, while
 * getItem just returns the stored field. The inflate and bind methods use the default
 * DataBindingComponent unless one is passed, and all of them share one integer constant.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dranoren.mindmappingfree.database.table.BusLineHistory;

public abstract class ItemBusLineHistoryBinding extends ViewDataBinding {
  @Bindable
  protected BusLineHistory mItem;

  public ItemBusLineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BusLineHistory item);

  @Nullable
  public BusLineHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBusLineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // For a row placed inside a parent, the three-argument overload gives it the parent's layout
    // params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusLineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusLineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusLineHistoryBinding>inflateInternal(inflater, 2131429056, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBusLineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBusLineHistoryBinding>inflateInternal(inflater, 2131429056, null, false, component);
  }

  public static ItemBusLineHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusLineHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view that is already inflated, using the same constant as both inflate paths.
    return (ItemBusLineHistoryBinding)bind(component, view, 2131429056);
  }
}
