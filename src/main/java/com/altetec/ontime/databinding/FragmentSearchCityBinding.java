/*
 * Connects the fragment_search_city layout to its views (a text field, a list and a rounded
 * container) and to three bindable values: a click listener, the page object and the view model.
 * Callers get an instance from an inflate or bind factory, each of which names the layout resource
 * and returns this type. Values then go in through the abstract setters. The getters only read the
 * protected fields, so they return whatever a concrete subclass stored in its setter, or null
 * before any setter runs.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ontime.R;
import com.altetec.ontime.module.search.SearchCityFragment;
import com.altetec.ontime.module.search.SearchVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentSearchCityBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected SearchCityFragment mPage;

  @Bindable
  protected SearchVm mVm;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundLinearLayout searchLayout;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding unchanged, and every view field is final, so it keeps the same view for the
   * life of the binding.
   */
  public FragmentSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, RecyclerView recyclerView, QMUIRoundLinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  /**
   * Abstract, so storing into mOnclickAdd and refreshing the layout are left to a subclass;
   * getOnclickAdd stays null until a listener is set here.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable SearchCityFragment page);

  @Nullable
  public SearchCityFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable SearchVm vm);

  @Nullable
  public SearchVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default binding component, then goes through the two-argument overload,
    // which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. With false and a non-null root,
    // LayoutInflater only borrows root's layout parameters.
    return ViewDataBinding.<FragmentSearchCityBinding>inflateInternal(inflater, R.layout.fragment_search_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCityBinding>inflateInternal(inflater, R.layout.fragment_search_city, null, false, component);
  }

  public static FragmentSearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding helper returns the base type; the layout id
    // tells the helper which layout's binding to build around the view.
    return (FragmentSearchCityBinding)bind(component, view, R.layout.fragment_search_city);
  }
}
