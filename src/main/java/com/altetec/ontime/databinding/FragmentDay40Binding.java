/*
 * Gives typed access to the fragment_day40 layout: a single recycler view and two bindable
 * variables, the page and its view model. Subclass setters store the variables, and the getters
 * return them, or null before any set. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.fragment_day40. The overloads without a component first fetch
 * DataBindingUtil's default one.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ontime.R;
import com.altetec.ontime.module.day40.Day40Fragment;
import com.altetec.ontime.module.day40.Day40Vm;

/**
 * Base binding for fragment_day40 (the 40-day outlook).
 */
public abstract class FragmentDay40Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Day40Fragment mPage;

  @Bindable
  protected Day40Vm mVm;

  /**
   * The recycler view is the only id-mapped view handed up from the subclass.
   */
  protected FragmentDay40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable Day40Fragment page);

  @Nullable
  public Day40Fragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable Day40Vm vm);

  @Nullable
  public Day40Vm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes the component explicitly; the overload above supplies the
    // default.
    return ViewDataBinding.<FragmentDay40Binding>inflateInternal(inflater, R.layout.fragment_day40, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout parameters reach the
    // root.
    return ViewDataBinding.<FragmentDay40Binding>inflateInternal(inflater, R.layout.fragment_day40, null, false, component);
  }

  public static FragmentDay40Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDay40Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDay40Binding)bind(component, view, R.layout.fragment_day40);
  }
}
