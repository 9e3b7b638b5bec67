/*
 * Binding for a layout with an NfcViewModel and an NfcFragment as bindable variables and no view
 * fields of its own. The inflate overloads without a component argument forward to the component
 * variants, using DataBindingUtil's default component, and those variants call
 * ViewDataBinding.inflateInternal. bind does the same for a view that already exists, and every
 * path shares one integer constant.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.ui.fragment.NfcFragment;
import com.weltenix.andsubwaypassagecode.viewmodel.NfcViewModel;

public abstract class FragmentNfcBinding extends ViewDataBinding {
  @Bindable
  protected NfcViewModel mViewModel;

  @Bindable
  protected NfcFragment mOnClickListener;

  public FragmentNfcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the component, root and observed field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NfcViewModel viewModel);

  @Nullable
  public NfcViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable NfcFragment onClickListener);

  @Nullable
  public NfcFragment getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and gives a view with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcBinding>inflateInternal(inflater, 2131429044, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcBinding>inflateInternal(inflater, 2131429044, null, false, component);
  }

  public static FragmentNfcBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps the given view rather than creating one. The cast assumes the
    // library returns this type for the constant.
    return (FragmentNfcBinding)bind(component, view, 2131429044);
  }
}
