/*
 * Declares the three bindable variables of the reduced-price dialog layout (a click handler, a
 * goods wrapper and a VIP view model) and the static ways to build a binding for it. Setters are
 * abstract, so a subclass decides how a new value reaches the views; getters just return the
 * stored field. Every inflate overload ends in inflateInternal with R.layout.dialog_vip_reduced,
 * and both bind overloads end in the base bind with the same layout, so the inflate paths differ
 * only in parent and attach flag.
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

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.dialog.VipReducedDialog;
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel;

/**
 * Base binding for dialog_vip_reduced (the reduced-price dialog).
 */
public abstract class DialogVipReducedBinding extends ViewDataBinding {
  /**
   * The dialog object itself is held as the click listener.
   */
  @Bindable
  protected VipReducedDialog mOnClickListener;

  /**
   * Despite its name, this field holds a GoodInfoWrap, not a view model.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  @Bindable
  protected VipViewModel mVipViewModel;

  protected DialogVipReducedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable VipReducedDialog onClickListener);

  @Nullable
  public VipReducedDialog getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  public abstract void setVipViewModel(@Nullable VipViewModel vipViewModel);

  @Nullable
  public VipViewModel getVipViewModel() {
    return mVipViewModel;
  }

  @NonNull
  public static DialogVipReducedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipReducedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipReducedBinding>inflateInternal(inflater, R.layout.dialog_vip_reduced, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipReducedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipReducedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means layout params from a parent are not applied to the new root.
    return ViewDataBinding.<DialogVipReducedBinding>inflateInternal(inflater, R.layout.dialog_vip_reduced, null, false, component);
  }

  public static DialogVipReducedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipReducedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_vip_reduced layout.
    return (DialogVipReducedBinding)bind(component, view, R.layout.dialog_vip_reduced);
  }
}
