/*
 * Abstract binding for dialog_out_layout. It names no views and has no variables, so it adds
 * nothing beyond ViewDataBinding but its type. The static inflate and bind overloads all end in
 * ViewDataBinding with this layout's id. The overloads without a component use DataBindingUtil's
 * default.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.R;

/**
 * Base binding for dialog_out_layout (the exit dialog).
 */
public abstract class DialogOutLayoutBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout names none by id.
   */
  protected DialogOutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<DialogOutLayoutBinding>inflateInternal(inflater, R.layout.dialog_out_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<DialogOutLayoutBinding>inflateInternal(inflater, R.layout.dialog_out_layout, null, false, component);
  }

  public static DialogOutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from dialog_out_layout.
    return (DialogOutLayoutBinding)bind(component, view, R.layout.dialog_out_layout);
  }
}
