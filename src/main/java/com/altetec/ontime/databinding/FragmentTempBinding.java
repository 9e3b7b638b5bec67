/*
 * Binds the fragment_temp layout, which holds twelve views: five ImageViews, four TextViews and
 * three ConstraintLayouts. It also carries three bindable values: a click listener, the page
 * object and the view model. A caller gets an instance through inflate or bind, which both resolve
 * R.layout.fragment_temp. The caller then sets values through the abstract setters, and the
 * getters return the stored protected fields. The view fields are final and are filled once by the
 * constructor.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.R;
import com.altetec.ontime.module.temp.TempFragment;
import com.altetec.ontime.module.temp.TempVm;

public abstract class FragmentTempBinding extends ViewDataBinding {
  /**
   * Stays null until setOnclickAdd stores a listener; getOnclickAdd returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected TempFragment mPage;

  @Bindable
  protected TempVm mVm;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout weatherLayout;

  /**
   * The four TextView arguments (text1, text11, text2, text22) are easy to swap, and a swap still
   * compiles, so argument order must match the assignments below.
   */
  public FragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView image, ImageView image1, ImageView imageLocation,
      TextView text1, TextView text11, TextView text2, TextView text22,
      ConstraintLayout topContentLayout, ConstraintLayout topLayout,
      ConstraintLayout weatherLayout) {
    // Initialises the ViewDataBinding base with the root view and local-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.image = image;
    this.image1 = image1;
    this.imageLocation = imageLocation;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.topContentLayout = topContentLayout;
    this.topLayout = topLayout;
    this.weatherLayout = weatherLayout;
  }

  /**
   * Abstract: a subclass writes mOnclickAdd and applies it to the layout; null removes the
   * listener.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * Stores the page in mPage through a subclass; getPage returns null until this is called.
   */
  public abstract void setPage(@Nullable TempFragment page);

  @Nullable
  public TempFragment getPage() {
    return mPage;
  }

  /**
   * Same pattern for the view model in mVm.
   */
  public abstract void setVm(@Nullable TempVm vm);

  @Nullable
  public TempVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then follows the overload that inflates with a null parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // views stay detached.
    return ViewDataBinding.<FragmentTempBinding>inflateInternal(inflater, R.layout.fragment_temp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent; the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentTempBinding>inflateInternal(inflater, R.layout.fragment_temp, null, false, component);
  }

  public static FragmentTempBinding bind(@NonNull View view) {
    // Binds around an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast converts the helper's base-type result to this class, with the layout id choosing
    // the binding for the view.
    return (FragmentTempBinding)bind(component, view, R.layout.fragment_temp);
  }
}
