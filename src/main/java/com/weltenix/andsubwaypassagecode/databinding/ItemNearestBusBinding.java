/*
 * Declares the binding for the nearest-bus row layout, which has two bindable variables, a
 * NearestBus item and a boxed Boolean flag, and no view fields. The setters are left to the
 * subclass, and the getters return the stored values, which are null until set. The inflate and
 * bind overloads resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_nearest_bus. They use DataBindingUtil's default component when none is given.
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
import com.weltenix.andsubwaypassagecode.model.NearestBus;

public abstract class ItemNearestBusBinding extends ViewDataBinding {
  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and getIsNext can return
   * null. Code that unboxes it must check for null first.
   */
  @Bindable
  protected Boolean mIsNext;

  @Bindable
  protected NearestBus mItem;

  public ItemNearestBusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNext(@Nullable Boolean IsNext);

  @Nullable
  public Boolean getIsNext() {
    return mIsNext;
  }

  public abstract void setItem(@Nullable NearestBus Item);

  @Nullable
  public NearestBus getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNearestBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearestBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearestBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearestBusBinding>inflateInternal(inflater, R.layout.item_nearest_bus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNearestBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<ItemNearestBusBinding>inflateInternal(inflater, R.layout.item_nearest_bus, null, false, component);
  }

  public static ItemNearestBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearestBusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for a view of this layout to this type.
    return (ItemNearestBusBinding)bind(component, view, R.layout.item_nearest_bus);
  }
}
