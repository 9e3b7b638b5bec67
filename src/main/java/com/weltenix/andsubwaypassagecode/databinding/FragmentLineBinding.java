/*
 * Binding for a layout that carries a LineViewModel and a LineFragment as its two bindable
 * variables and exposes no child views as fields. Instances come from the static inflate or bind
 * methods, which all end in ViewDataBinding.inflateInternal or bind with one shared integer
 * constant. The object returned there must be a concrete subclass, because both setters are
 * abstract.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.ui.fragment.LineFragment;
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel;

public abstract class FragmentLineBinding extends ViewDataBinding {
  @Bindable
  protected LineViewModel mViewModel;

  @Bindable
  protected LineFragment mOnClickListener;

  public FragmentLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter only returns the field, so storing the value and refreshing the views is left to
   * the subclass.
   */
  public abstract void setViewModel(@Nullable LineViewModel viewModel);

  @Nullable
  public LineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable LineFragment onClickListener);

  @Nullable
  public LineFragment getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent view, so the result is not attached
    // anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here passes this same constant, and they must stay equal.
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, 2131429042, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, 2131429042, null, false, component);
  }

  public static FragmentLineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLineBinding)bind(component, view, 2131429042);
  }
}
