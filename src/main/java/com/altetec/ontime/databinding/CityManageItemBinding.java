/*
 * Abstract binding for city_manage_item, one saved city. It exposes the six views that the layout
 * names by id as public final fields, so callers can reach them directly. It also holds two
 * variables, a PcaCode bean and an item click listener, each with a getter. The setters are
 * abstract, so a subclass decides how each variable reaches the views. The static inflate and bind
 * overloads all end in ViewDataBinding with this layout's id. The overloads without a component
 * use DataBindingUtil's default.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.R;
import com.altetec.ontime.data.bean.PcaCode;

/**
 * Base binding for city_manage_item (one saved city).
 */
public abstract class CityManageItemBinding extends ViewDataBinding {
  /**
   * The subclass fills this and the other view fields from the views it maps for their ids.
   */
  @NonNull
  public final ImageView imaeDelete;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a plain View, so the code sees no narrower type for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textNum;

  @Bindable
  protected PcaCode mBean;

  /**
   * A single listener held for the item; getOnItemClick returns it as set, or null.
   */
  @Bindable
  protected View.OnClickListener mOnItemClick;

  /**
   * Takes the views already found by the subclass, in the order they are declared above.
   */
  protected CityManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imaeDelete,
      ImageView image,
      View line,
      LinearLayout location,
      TextView text,
      TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imaeDelete = imaeDelete;
    this.image = image;
    this.line = line;
    this.location = location;
    this.text = text;
    this.textNum = textNum;
  }

  /**
   * Implemented by the subclass, which decides whether a new bean triggers a rebind.
   */
  public abstract void setBean(@Nullable PcaCode bean);

  @Nullable
  public PcaCode getBean() {
    return mBean;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static CityManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<CityManageItemBinding>inflateInternal(inflater, R.layout.city_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static CityManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityManageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<CityManageItemBinding>inflateInternal(inflater, R.layout.city_manage_item, null, false, component);
  }

  public static CityManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from city_manage_item.
    return (CityManageItemBinding)bind(component, view, R.layout.city_manage_item);
  }
}
