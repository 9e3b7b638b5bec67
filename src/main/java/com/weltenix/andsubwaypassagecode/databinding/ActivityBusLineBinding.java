/*
 * Gives callers a typed handle to the bus line layout: four views found by id, plus two variables,
 * the screen's activity as click target and its view model. Every inflate and bind overload ends
 * up at R.layout.activity_bus_line. The setters are left abstract, so the concrete binding decides
 * which views follow each variable and whether setting one triggers a rebind.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel;

/**
 * Base binding for activity_bus_line (the bus line screen: the map, the line's stations, the nearest buses and the ad slot).
 */
public abstract class ActivityBusLineBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's lookup array; final, so it points at the same
   * view for the life of the binding.
   */
  @NonNull
  public final FrameLayout atnView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvLineStation;

  @NonNull
  public final RecyclerView rvNearest;

  /**
   * Only the subclass setter writes this, and getOnClickListener just returns it; it is null until
   * a value is set.
   */
  @Bindable
  protected BusLineActivity mOnClickListener;

  @Bindable
  protected BusLineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register;
   * the four views come from the subclass's lookup array.
   */
  protected ActivityBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout atnView,
      MapView mapView,
      RecyclerView rvLineStation,
      RecyclerView rvNearest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atnView = atnView;
    this.mapView = mapView;
    this.rvLineStation = rvLineStation;
    this.rvNearest = rvNearest;
  }

  /**
   * Abstract, so each concrete binding chooses whether storing the listener also marks views
   * dirty.
   */
  public abstract void setOnClickListener(@Nullable BusLineActivity onClickListener);

  @Nullable
  public BusLineActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable BusLineViewModel viewModel);

  @Nullable
  public BusLineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the four-argument form; with attachToRoot false the
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusLineBinding>inflateInternal(inflater, R.layout.activity_bus_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusLineBinding>inflateInternal(inflater, R.layout.activity_bus_line, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_bus_line; the cast in the two-argument form
   * relies on that.
   */
  public static ActivityBusLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusLineBinding)bind(component, view, R.layout.activity_bus_line);
  }
}
