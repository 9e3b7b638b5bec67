/*
 * Gives the layout_station_list layout a typed binding with two public views, the llContainer
 * LinearLayout and the tvPack TextView; the subclass supplies them through the protected
 * constructor. The static inflate and bind overloads either inflate the layout or wrap an already
 * inflated view. Those without a component use DataBindingUtil's default component, and every path
 * ends at R.layout.layout_station_list.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.R;

/**
 * Base binding for layout_station_list (a station's line list and its expand button).
 */
public abstract class LayoutStationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvPack;

  protected LayoutStationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer,
      TextView tvPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvPack = tvPack;
  }

  @NonNull
  public static LayoutStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both overloads inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStationListBinding>inflateInternal(inflater, R.layout.layout_station_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params from XML are not
    // applied, and the caller adds the root view itself.
    return ViewDataBinding.<LayoutStationListBinding>inflateInternal(inflater, R.layout.layout_station_list, null, false, component);
  }

  public static LayoutStationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_station_list for the cast to
    // LayoutStationListBinding to hold.
    return (LayoutStationListBinding)bind(component, view, R.layout.layout_station_list);
  }
}
