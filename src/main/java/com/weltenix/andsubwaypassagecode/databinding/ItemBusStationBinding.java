/*
 * Typed binding for a bus station row layout that holds one BusStation and exposes the
 * StationListView found by its id as slvStation. All inflate and bind overloads resolve to
 * R.layout.item_bus_station and fall back to DataBindingUtil's default component. The subclass
 * implements setItem and writes the row's texts.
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
import com.weltenix.andsubwaypassagecode.model.BusStation;
import com.weltenix.andsubwaypassagecode.ui.view.StationListView;

public abstract class ItemBusStationBinding extends ViewDataBinding {
  @NonNull
  public final com.weltenix.andsubwaypassagecode.ui.view.StationListView slvStation;
  @Bindable
  protected BusStation mItem;

  public ItemBusStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StationListView slvStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slvStation = slvStation;
  }

  public abstract void setItem(@Nullable BusStation Item);

  @Nullable
  public BusStation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then reaches inflateInternal with the item_bus_station layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusStationBinding>inflateInternal(inflater, R.layout.item_bus_station, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root.
    return ViewDataBinding.<ItemBusStationBinding>inflateInternal(inflater, R.layout.item_bus_station, null, false, component);
  }

  public static ItemBusStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result for this view and layout id to this binding type.
    return (ItemBusStationBinding)bind(component, view, R.layout.item_bus_station);
  }
}
