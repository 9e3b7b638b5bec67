/*
 * Holds direct references to the views of the fragment_weather_home layout and to the three
 * variables that layout reads: a click listener, the WeatherHomeFragment page and the HomeVm view
 * model. Every static inflate and bind overload ends in one of two ViewDataBinding calls with
 * R.layout.fragment_weather_home: inflateInternal builds new views, and bind attaches to an
 * existing view tree. The setters are abstract, so a concrete subclass decides how a new value
 * marks bindings dirty and schedules a rebind. The getters only return the last value stored in
 * the protected fields.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ontime.R;
import com.altetec.ontime.module.home.HomeVm;
import com.altetec.ontime.module.home.WeatherHomeFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentWeatherHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout atnView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image30;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final QMUIRoundLinearLayout otherDayLayout;

  @NonNull
  public final LinearLayout realtimeWeatherLayout1;

  @NonNull
  public final LinearLayout realtimeWeatherLayout2;

  @NonNull
  public final LinearLayout realtimeWeatherLayout3;

  @NonNull
  public final LinearLayout realtimeWeatherLayout4;

  @NonNull
  public final LinearLayout realtimeWeatherLayout5;

  @NonNull
  public final LinearLayout realtimeWeatherLayout6;

  @NonNull
  public final RecyclerView recyclerViewDay15;

  @NonNull
  public final RecyclerView recyclerViewHour24;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final QMUIRoundLinearLayout tedayLayout;

  @NonNull
  public final TextView text1;

  /**
   * text9, text10 and text14 are QMUIRoundButton while the other numbered text fields are
   * TextView, so code that handles the numbered fields together must respect both types.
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
  public final LinearLayout topContentLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout weatherAirLayout;

  @NonNull
  public final QMUIRoundLinearLayout weatherDiyLayout;

  @NonNull
  public final TextView weatherDu;

  @NonNull
  public final ImageView weatherImage;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected WeatherHomeFragment mPage;

  @Bindable
  protected HomeVm mVm;

  /**
   * Receives every view in field declaration order and stores each in its final field. Many
   * parameters share a widget type, so a caller that swaps two of them gets no type error, only
   * the wrong view in the field.
   */
  public FragmentWeatherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout atnView, ImageView image, ImageView image30, ImageView image8,
      QMUIRoundLinearLayout otherDayLayout, LinearLayout realtimeWeatherLayout1,
      LinearLayout realtimeWeatherLayout2, LinearLayout realtimeWeatherLayout3,
      LinearLayout realtimeWeatherLayout4, LinearLayout realtimeWeatherLayout5,
      LinearLayout realtimeWeatherLayout6, RecyclerView recyclerViewDay15,
      RecyclerView recyclerViewHour24, ImageView rightArrow, QMUIRoundLinearLayout tedayLayout,
      TextView text1, QMUIRoundButton text10, TextView text11, TextView text12, TextView text13,
      QMUIRoundButton text14, TextView text15, TextView text16, TextView text17, TextView text2,
      TextView text8, QMUIRoundButton text9, LinearLayout topContentLayout,
      ConstraintLayout topLayout, ConstraintLayout weatherAirLayout,
      QMUIRoundLinearLayout weatherDiyLayout, TextView weatherDu, ImageView weatherImage) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.atnView = atnView;
    this.image = image;
    this.image30 = image30;
    this.image8 = image8;
    this.otherDayLayout = otherDayLayout;
    this.realtimeWeatherLayout1 = realtimeWeatherLayout1;
    this.realtimeWeatherLayout2 = realtimeWeatherLayout2;
    this.realtimeWeatherLayout3 = realtimeWeatherLayout3;
    this.realtimeWeatherLayout4 = realtimeWeatherLayout4;
    this.realtimeWeatherLayout5 = realtimeWeatherLayout5;
    this.realtimeWeatherLayout6 = realtimeWeatherLayout6;
    this.recyclerViewDay15 = recyclerViewDay15;
    this.recyclerViewHour24 = recyclerViewHour24;
    this.rightArrow = rightArrow;
    this.tedayLayout = tedayLayout;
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
    this.topContentLayout = topContentLayout;
    this.topLayout = topLayout;
    this.weatherAirLayout = weatherAirLayout;
    this.weatherDiyLayout = weatherDiyLayout;
    this.weatherDu = weatherDu;
    this.weatherImage = weatherImage;
  }

  /**
   * Shortest path, with no parent, so the new views are attached nowhere. Trace: inflate(inflater)
   * calls the two-argument form with the default component, which calls inflateInternal(inflater,
   * layout, null, false, component).
   */
  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters. Both cases continue into the four-argument form with the default component.
   */
  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware path ends here; the possibly null component goes to inflateInternal
   * unchanged, with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherHomeBinding>inflateInternal(inflater, R.layout.fragment_weather_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherHomeBinding>inflateInternal(inflater, R.layout.fragment_weather_home, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating one; the view is expected to be the
   * root of fragment_weather_home.
   */
  public static FragmentWeatherHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this downcast throws ClassCastException if
    // the binding found for the view is of another class.
    return (FragmentWeatherHomeBinding)bind(component, view, R.layout.fragment_weather_home);
  }

  /**
   * Returns the stored value, null before any setter call; it does not run pending bindings.
   */
  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @Nullable
  public WeatherHomeFragment getPage() {
    return mPage;
  }

  @Nullable
  public HomeVm getVm() {
    return mVm;
  }

  /**
   * The concrete binding defines how a new listener leads to a rebind; null is permitted.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  public abstract void setPage(@Nullable WeatherHomeFragment page);

  public abstract void setVm(@Nullable HomeVm vm);
}
