/*
 * Typed binding for the item_city_list row, holding one City as its only variable. Each inflate
 * and bind overload passes R.layout.item_city_list to the library and substitutes
 * DataBindingUtil's default component when none is supplied. The subclass implements setItem and
 * copies the city name into the row.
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
import com.weltenix.andsubwaypassagecode.model.City;

public abstract class ItemCityListBinding extends ViewDataBinding {
  /**
   * Written only through setItem, so it stays null until a city is bound.
   */
  @Bindable
  protected City mItem;

  public ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable City Item);

  @Nullable
  public City getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not in any view group yet.
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, component);
  }

  public static ItemCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for item_city_list.
    return (ItemCityListBinding)bind(component, view, R.layout.item_city_list);
  }
}
