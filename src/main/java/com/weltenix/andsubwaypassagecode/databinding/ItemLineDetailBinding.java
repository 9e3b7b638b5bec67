/*
 * Declares the binding for the line-detail row. It exposes eleven views of that layout as final
 * public fields and holds a SchemeBusStep item for the subclass to bind. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_line_detail, using DataBindingUtil's default component when none is given. The
 * subclass constructor supplies the views in parameter order.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.model.SchemeBusStep;

public abstract class ItemLineDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView busDirIcon;

  @NonNull
  public final ImageView busDirIconDown;

  @NonNull
  public final ImageView busDirIconUp;

  @NonNull
  public final ImageView busExpandImage;

  @NonNull
  public final RelativeLayout busItem;

  @NonNull
  public final TextView busLineName;

  @NonNull
  public final LinearLayout busRouteDirection;

  @NonNull
  public final ImageView busSegSplitLine;

  @NonNull
  public final TextView busStationNum;

  @NonNull
  public final LinearLayout expandContent;

  @NonNull
  public final RelativeLayout stationinfo;

  /**
   * The Bindable annotation gives this field the BR.item id, which setVariable in the subclass
   * dispatches on. getItem returns null until the field is assigned.
   */
  @Bindable
  protected SchemeBusStep mItem;

  public ItemLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView busDirIcon, ImageView busDirIconDown, ImageView busDirIconUp,
      ImageView busExpandImage, RelativeLayout busItem, TextView busLineName,
      LinearLayout busRouteDirection, ImageView busSegSplitLine, TextView busStationNum,
      LinearLayout expandContent, RelativeLayout stationinfo) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.busDirIcon = busDirIcon;
    this.busDirIconDown = busDirIconDown;
    this.busDirIconUp = busDirIconUp;
    this.busExpandImage = busExpandImage;
    this.busItem = busItem;
    this.busLineName = busLineName;
    this.busRouteDirection = busRouteDirection;
    this.busSegSplitLine = busSegSplitLine;
    this.busStationNum = busStationNum;
    this.expandContent = expandContent;
    this.stationinfo = stationinfo;
  }

  /**
   * The subclass decides whether a new item marks dirty bits and schedules a rebind.
   */
  public abstract void setItem(@Nullable SchemeBusStep Item);

  @Nullable
  public SchemeBusStep getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout params be resolved, and attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineDetailBinding>inflateInternal(inflater, R.layout.item_line_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLineDetailBinding>inflateInternal(inflater, R.layout.item_line_detail, null, false, component);
  }

  public static ItemLineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLineDetailBinding)bind(component, view, R.layout.item_line_detail);
  }
}
