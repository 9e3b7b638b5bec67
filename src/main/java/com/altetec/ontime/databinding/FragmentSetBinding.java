/*
 * Holds the binding for the fragment_set layout: twenty-five view references and two bindable
 * values, the page object and the view model. There is no click-listener slot here, unlike some
 * sibling bindings. Instances come only from the static inflate and bind factories, which resolve
 * R.layout.fragment_set. After that, a subclass's setters write mPage and mVm, and the getters
 * read those fields back. The view fields are set once in the constructor and are then read
 * directly by callers.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.R;
import com.altetec.ontime.module.seting.SetFragment;
import com.altetec.ontime.module.seting.SetVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentSetBinding extends ViewDataBinding {
  /**
   * Protected so that a subclass setter can write it while callers go through getPage; it is null
   * until setPage receives a value.
   */
  @Bindable
  protected SetFragment mPage;

  @Bindable
  protected SetVm mVm;

  @NonNull
  public final TextView setText1;

  @NonNull
  public final TextView setText2;

  @NonNull
  public final TextView setText3;

  @NonNull
  public final TextView setText6;

  @NonNull
  public final QMUIRoundLinearLayout tedayLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * One of three rounded buttons among the views, along with text14 and text9; the other text
   * fields are plain TextViews.
   */
  @NonNull
  public final QMUIRoundButton text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final QMUIRoundButton text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text8;

  @NonNull
  public final QMUIRoundButton text9;

  @NonNull
  public final TextView thisWeather;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout uesrLayout;

  @NonNull
  public final ConstraintLayout weatherDay15Layout;

  @NonNull
  public final TextView weatherDu;

  @NonNull
  public final ImageView weatherImage;

  /**
   * The view arguments are positional and mostly share the TextView type. Passing two of them in
   * swapped order still compiles but binds each field to the wrong view, so the order must match
   * the field list exactly.
   */
  public FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView setText1, TextView setText2, TextView setText3, TextView setText6,
      QMUIRoundLinearLayout tedayLayout, TextView text, TextView text1, QMUIRoundButton text10,
      TextView text11, TextView text12, TextView text13, QMUIRoundButton text14, TextView text15,
      TextView text16, TextView text17, TextView text2, TextView text8, QMUIRoundButton text9,
      TextView thisWeather, ConstraintLayout topContentLayout, ConstraintLayout topLayout,
      LinearLayout uesrLayout, ConstraintLayout weatherDay15Layout, TextView weatherDu,
      ImageView weatherImage) {
    // The superclass must be initialised before the final view fields are assigned, and each field
    // is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.setText1 = setText1;
    this.setText2 = setText2;
    this.setText3 = setText3;
    this.setText6 = setText6;
    this.tedayLayout = tedayLayout;
    this.text = text;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text2 = text2;
    this.text8 = text8;
    this.text9 = text9;
    this.thisWeather = thisWeather;
    this.topContentLayout = topContentLayout;
    this.topLayout = topLayout;
    this.uesrLayout = uesrLayout;
    this.weatherDay15Layout = weatherDay15Layout;
    this.weatherDu = weatherDu;
    this.weatherImage = weatherImage;
  }

  /**
   * Abstract: a subclass decides how storing the page into mPage triggers a rebind; passing null
   * clears it.
   */
  public abstract void setPage(@Nullable SetFragment page);

  @Nullable
  public SetFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setPage, but for the view model held in mVm.
   */
  public abstract void setVm(@Nullable SetVm vm);

  @Nullable
  public SetVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and falls through to the parent-less overload, so the returned
    // root view is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of the two inflateInternal calls, each tied to
    // R.layout.fragment_set.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false, so the returned hierarchy is
    // detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
  }

  public static FragmentSetBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this class; the layout id selects which
    // binding is built for the view.
    return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
  }
}
