/*
 * Binding for a layout carrying a VipViewModel and a VipFragment as bindable variables and
 * exposing three views as final fields: two TextViews and a RecyclerView. A concrete subclass
 * passes those views to the constructor and implements the abstract setters. Callers get instances
 * through the static inflate and bind methods, which all use the same integer constant.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.andsubwaypassagecode.ui.fragment.VipFragment;
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView protocol;

  /**
   * Public and final, so it stays the same RecyclerView for the life of this binding.
   */
  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvRecheckVip;

  @Bindable
  protected VipViewModel mViewModel;

  @Bindable
  protected VipFragment mOnClickListener;

  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView protocol, RecyclerView rvVip, TextView tvRecheckVip) {
    // The base constructor runs first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.protocol = protocol;
    this.rvVip = rvVip;
    this.tvRecheckVip = tvRecheckVip;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only the subclass decides how a new listener updates the views; this class keeps the field so
   * the getter can return it.
   */
  public abstract void setOnClickListener(@Nullable VipFragment onClickListener);

  @Nullable
  public VipFragment getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the view gets the parent's layout params without being
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, 2131429051, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, 2131429051, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, 2131429051);
  }
}
