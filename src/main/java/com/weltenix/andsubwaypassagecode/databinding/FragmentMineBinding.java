/*
 * Binding for a layout that carries a MineViewModel and a MineFragment as bindable variables and
 * exposes two views as final fields, a FrameLayout and a TextView. The static inflate and bind
 * methods all reach ViewDataBinding with one shared integer constant. The concrete subclass
 * produced there hands the two views to the constructor and implements both abstract setters.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.ui.fragment.MineFragment;
import com.weltenix.andsubwaypassagecode.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout atnView;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MineViewModel mViewModel;

  @Bindable
  protected MineFragment mOnClickListener;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout atnView, TextView tvVersion) {
    // Both views arrive already found; this class never looks them up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.atnView = atnView;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract because the getter below only reads mOnClickListener, so storing the value and
   * rebinding belong to the subclass.
   */
  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  @Nullable
  public MineFragment getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131429043, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131429043, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Must match the constant used in both inflateInternal calls above.
    return (FragmentMineBinding)bind(component, view, 2131429043);
  }
}
