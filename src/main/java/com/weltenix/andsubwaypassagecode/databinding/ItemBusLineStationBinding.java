/*
 * Binding for a list row with two bindable variables: a Station item and a Boolean flag marking
 * whether it is the current station. Both setters are abstract and each getter returns its stored
 * field, so how the values reach the views is left to the subclass. Instances come from inflate or
 * bind, which share one integer constant.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.model.Station;

public abstract class ItemBusLineStationBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null as well as true or false, and a subclass must cope with
   * null.
   */
  @Bindable
  protected Boolean mIsCurrentStation;

  @Bindable
  protected Station mItem;

  public ItemBusLineStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsCurrentStation(@Nullable Boolean isCurrentStation);

  @Nullable
  public Boolean getIsCurrentStation() {
    return mIsCurrentStation;
  }

  public abstract void setItem(@Nullable Station item);

  @Nullable
  public Station getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBusLineStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusLineStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new row is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusLineStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusLineStationBinding>inflateInternal(inflater, 2131429057, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBusLineStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBusLineStationBinding>inflateInternal(inflater, 2131429057, null, false, component);
  }

  public static ItemBusLineStationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusLineStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, using the same constant as the inflate overloads above.
    return (ItemBusLineStationBinding)bind(component, view, 2131429057);
  }
}
