/*
 * Ties the fragment_teday layout to twenty-two views and three bindable values: a click listener,
 * the page object and the view model. The views include a scrolling list, several rounded
 * containers and eleven LinearLayouts in the realtime group. Any of the six static factories
 * produces an instance, either by inflating R.layout.fragment_teday or by binding around a view
 * that already exists. Callers then push state through the abstract setters and read it back
 * through the getters, which return the protected fields unchanged. The view references are fixed
 * at construction and never reassigned.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ontime.R;
import com.altetec.ontime.module.teday.TeDayFragment;
import com.altetec.ontime.module.teday.TeDayVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentTedayBinding extends ViewDataBinding {
  /**
   * Null until setOnclickAdd runs; the getter returns it as stored, without wrapping it.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Written by a subclass's setPage and read by getPage; both allow null.
   */
  @Bindable
  protected TeDayFragment mPage;

  @Bindable
  protected TeDayVm mVm;

  @NonNull
  public final QMUIRoundFrameLayout daysLayout;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ConstraintLayout indexLayout;

  @NonNull
  public final LinearLayout realtimeWeatherLayout1;

  @NonNull
  public final LinearLayout realtimeWeatherLayout11;

  @NonNull
  public final LinearLayout realtimeWeatherLayout2;

  @NonNull
  public final LinearLayout realtimeWeatherLayout21;

  @NonNull
  public final LinearLayout realtimeWeatherLayout3;

  @NonNull
  public final LinearLayout realtimeWeatherLayout31;

  @NonNull
  public final LinearLayout realtimeWeatherLayout4;

  @NonNull
  public final LinearLayout realtimeWeatherLayout41;

  @NonNull
  public final LinearLayout realtimeWeatherLayout5;

  @NonNull
  public final LinearLayout realtimeWeatherLayout51;

  @NonNull
  public final LinearLayout realtimeWeatherLayout6;

  /**
   * The only RecyclerView in this layout; filling it with items is left to other code through this
   * public reference.
   */
  @NonNull
  public final RecyclerView recyclerViewDay15;

  @NonNull
  public final LinearLayout topContentLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final QMUIRoundLinearLayout weatherDay15Layout;

  @NonNull
  public final QMUIRoundLinearLayout weatherDiyLayout;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ConstraintLayout weatherRealtimeLayout;

  @NonNull
  public final LinearLayout weatherTextLayout;

  /**
   * Eleven LinearLayout parameters come one after another, so a slip in argument order compiles
   * cleanly but points a field at the wrong view. The order must stay identical to the field
   * assignments below.
   */
  public FragmentTedayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout daysLayout, ImageView image8, ConstraintLayout indexLayout,
      LinearLayout realtimeWeatherLayout1, LinearLayout realtimeWeatherLayout11,
      LinearLayout realtimeWeatherLayout2, LinearLayout realtimeWeatherLayout21,
      LinearLayout realtimeWeatherLayout3, LinearLayout realtimeWeatherLayout31,
      LinearLayout realtimeWeatherLayout4, LinearLayout realtimeWeatherLayout41,
      LinearLayout realtimeWeatherLayout5, LinearLayout realtimeWeatherLayout51,
      LinearLayout realtimeWeatherLayout6, RecyclerView recyclerViewDay15,
      LinearLayout topContentLayout, ConstraintLayout topLayout,
      QMUIRoundLinearLayout weatherDay15Layout, QMUIRoundLinearLayout weatherDiyLayout,
      ImageView weatherImage, ConstraintLayout weatherRealtimeLayout,
      LinearLayout weatherTextLayout) {
    // Runs first so the ViewDataBinding base holds the root and the local-field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its final field; after this, the binding's view set
    // cannot change.
    this.daysLayout = daysLayout;
    this.image8 = image8;
    this.indexLayout = indexLayout;
    this.realtimeWeatherLayout1 = realtimeWeatherLayout1;
    this.realtimeWeatherLayout11 = realtimeWeatherLayout11;
    this.realtimeWeatherLayout2 = realtimeWeatherLayout2;
    this.realtimeWeatherLayout21 = realtimeWeatherLayout21;
    this.realtimeWeatherLayout3 = realtimeWeatherLayout3;
    this.realtimeWeatherLayout31 = realtimeWeatherLayout31;
    this.realtimeWeatherLayout4 = realtimeWeatherLayout4;
    this.realtimeWeatherLayout41 = realtimeWeatherLayout41;
    this.realtimeWeatherLayout5 = realtimeWeatherLayout5;
    this.realtimeWeatherLayout51 = realtimeWeatherLayout51;
    this.realtimeWeatherLayout6 = realtimeWeatherLayout6;
    this.recyclerViewDay15 = recyclerViewDay15;
    this.topContentLayout = topContentLayout;
    this.topLayout = topLayout;
    this.weatherDay15Layout = weatherDay15Layout;
    this.weatherDiyLayout = weatherDiyLayout;
    this.weatherImage = weatherImage;
    this.weatherRealtimeLayout = weatherRealtimeLayout;
    this.weatherTextLayout = weatherTextLayout;
  }

  /**
   * Abstract; a subclass stores the listener into mOnclickAdd and refreshes whatever in the layout
   * uses it.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * A subclass stores the page into mPage; null is accepted and clears the value.
   */
  public abstract void setPage(@Nullable TeDayFragment page);

  @Nullable
  public TeDayFragment getPage() {
    return mPage;
  }

  /**
   * Like setPage, but for the view model held in mVm.
   */
  public abstract void setVm(@Nullable TeDayVm vm);

  @Nullable
  public TeDayVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the default component and goes through the component overload, which passes a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared end point for inflation with a parent; attachToRoot true puts the new views inside
    // root right away.
    return ViewDataBinding.<FragmentTedayBinding>inflateInternal(inflater, R.layout.fragment_teday, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTedayBinding>inflateInternal(inflater, R.layout.fragment_teday, null, false, component);
  }

  public static FragmentTedayBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTedayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the helper; R.layout.fragment_teday tells the
    // helper which binding to build for the view.
    return (FragmentTedayBinding)bind(component, view, R.layout.fragment_teday);
  }
}
