/*
 * Gives typed access to the log viewer layout: one list found by id, plus two variables, the
 * LogInfoActivity used as click target and a LogInfoViewModel. All of the static factories inflate
 * or wrap R.layout.activity_log_info. The setters are left abstract for the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.activity.LogInfoActivity;
import com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel;

/**
 * Base binding for activity_log_info (the log viewer: the list of log entries).
 */
public abstract class ActivityLogInfoBinding extends ViewDataBinding {
  /**
   * Final, and set by the constructor from slot 3 of the subclass's lookup array.
   */
  @NonNull
  public final RecyclerView rvLog;

  /**
   * Kept here so the getters can return it; only a subclass setter assigns it, and it is null
   * before that.
   */
  @Bindable
  protected LogInfoActivity mOnClickListener;

  @Bindable
  protected LogInfoViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class; the list comes from the subclass's
   * lookup.
   */
  protected ActivityLogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLog = rvLog;
  }

  public abstract void setOnClickListener(@Nullable LogInfoActivity onClickListener);

  @Nullable
  public LogInfoActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable LogInfoViewModel viewModel);

  @Nullable
  public LogInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInfoBinding>inflateInternal(inflater, R.layout.activity_log_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityLogInfoBinding>inflateInternal(inflater, R.layout.activity_log_info, null, false, component);
  }

  public static ActivityLogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_log_info, otherwise the cast fails.
    return (ActivityLogInfoBinding)bind(component, view, R.layout.activity_log_info);
  }
}
