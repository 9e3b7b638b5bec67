/*
 * Gives typed access to the fragment_city_manage layout: four views (a frame, the city list, a
 * text and the top constraint layout) and three bindable variables. The variables are a click
 * listener, the page and its view model, and the getters return whatever the subclass's setters
 * stored, or null before that. The two-argument inflate and one-argument bind fill in
 * DataBindingUtil's default component. They then reach ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_city_manage, so every factory yields a binding for that one layout.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ontime.R;
import com.altetec.ontime.module.city_manage.CityMVm;
import com.altetec.ontime.module.city_manage.CityManageFragment;

/**
 * Base binding for fragment_city_manage (the saved cities).
 */
public abstract class FragmentCityManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout atnView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The listener is kept here so the layout can use it. The abstract setter decides whether
   * storing it also marks anything for rebinding.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected CityManageFragment mPage;

  @Bindable
  protected CityMVm mVm;

  /**
   * The subclass passes the views in the order it mapped them. _localFieldCount says how many
   * observable slots ViewDataBinding must reserve for it.
   */
  protected FragmentCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout atnView,
      RecyclerView recyclerViewCity,
      TextView text,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atnView = atnView;
    this.recyclerViewCity = recyclerViewCity;
    this.text = text;
    this.topLayout = topLayout;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable CityManageFragment page);

  @Nullable
  public CityManageFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable CityMVm vm);

  @Nullable
  public CityMVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, null, false, component);
  }

  public static FragmentCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type; the view is expected to come from fragment_city_manage.
    return (FragmentCityManageBinding)bind(component, view, R.layout.fragment_city_manage);
  }
}
