/*
 * Gives typed access to the bus card reading layout. It exposes no views by id, only two
 * variables: NfcReadActivity as click target and NfcReadViewModel. The static factories inflate or
 * wrap R.layout.activity_nfc_read and leave the setters to the concrete binding.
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

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.NfcReadActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.NfcReadViewModel;

/**
 * Base binding for activity_nfc_read (the bus card reading screen).
 */
public abstract class ActivityNfcReadBinding extends ViewDataBinding {
  @Bindable
  protected NfcReadActivity mOnClickListener;

  @Bindable
  protected NfcReadViewModel mViewModel;

  /**
   * Only passes the observable count up, since there are no id views to store.
   */
  protected ActivityNfcReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable NfcReadActivity onClickListener);

  @Nullable
  public NfcReadActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable NfcReadViewModel viewModel);

  @Nullable
  public NfcReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNfcReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component on; with attachToRoot false the root affects only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcReadBinding>inflateInternal(inflater, R.layout.activity_nfc_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the result unattached.
    return ViewDataBinding.<ActivityNfcReadBinding>inflateInternal(inflater, R.layout.activity_nfc_read, null, false, component);
  }

  public static ActivityNfcReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_nfc_read.
    return (ActivityNfcReadBinding)bind(component, view, R.layout.activity_nfc_read);
  }
}
