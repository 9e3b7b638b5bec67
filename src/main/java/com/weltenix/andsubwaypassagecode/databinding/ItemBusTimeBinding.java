/*
 * Typed binding for the item_bus_time row, whose single variable is a plain String. The inflate
 * and bind overloads differ only in whether a parent and a binding component are given. Each ends
 * in the library call for item_bus_time, and DataBindingUtil's default component fills in a
 * missing one.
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

public abstract class ItemBusTimeBinding extends ViewDataBinding {
  /**
   * Holds the time text itself; the subclass's setItem writes it, and it is null before the first
   * call.
   */
  @Bindable
  protected String mItem;

  public ItemBusTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusTimeBinding>inflateInternal(inflater, R.layout.item_bus_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusTimeBinding>inflateInternal(inflater, R.layout.item_bus_time, null, false, component);
  }

  public static ItemBusTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (ItemBusTimeBinding)bind(component, view, R.layout.item_bus_time);
  }
}
