/*
 * Declares the bindable state of the bus code page layout: the fragment as click listener and a
 * BusCodeViewModel, plus the atnView container captured at construction. Setters are abstract, and
 * getters return whatever the subclass last stored. The static inflate and bind overloads all
 * resolve to R.layout.fragment_bus_code, either by inflating through inflateInternal or by
 * wrapping an existing view.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.R;
import com.weltenix.andsubwaypassagecode.ui.fragment.BusCodeFragment;
import com.weltenix.andsubwaypassagecode.viewmodel.BusCodeViewModel;

/**
 * Base binding for fragment_bus_code (the bus code page: its ad slot).
 */
public abstract class FragmentBusCodeBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor from the view the subclass found in the
   * layout.
   */
  @NonNull
  public final FrameLayout atnView;

  @Bindable
  protected BusCodeFragment mOnClickListener;

  @Bindable
  protected BusCodeViewModel mViewModel;

  /**
   * atnView must be the FrameLayout from this layout; it is stored as given, with no null check.
   */
  protected FragmentBusCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout atnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atnView = atnView;
  }

  public abstract void setOnClickListener(@Nullable BusCodeFragment onClickListener);

  @Nullable
  public BusCodeFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable BusCodeViewModel viewModel);

  @Nullable
  public BusCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root.
    return ViewDataBinding.<FragmentBusCodeBinding>inflateInternal(inflater, R.layout.fragment_bus_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until it is added somewhere.
    return ViewDataBinding.<FragmentBusCodeBinding>inflateInternal(inflater, R.layout.fragment_bus_code, null, false, component);
  }

  public static FragmentBusCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusCodeBinding)bind(component, view, R.layout.fragment_bus_code);
  }
}
