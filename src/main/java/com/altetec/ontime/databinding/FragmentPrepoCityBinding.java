/*
 * Gives typed access to the fragment_prepo_city layout: four views (a back image, a name text, a
 * recycler view and another text) and three bindable variables. The variables are a click
 * listener, the page and a PerpoVm view model. The getters return what the subclass's setters
 * stored, or null before that. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_prepo_city. Those without a component pass DataBindingUtil's default.
 */
package com.altetec.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ontime.R;
import com.altetec.ontime.module.prepo.PerpoVm;
import com.altetec.ontime.module.prepo.PrepoCityFragment;

/**
 * Base binding for fragment_prepo_city (the division list's top level).
 */
public abstract class FragmentPrepoCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  /**
   * Stored through the subclass's setOnclickAdd; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected PrepoCityFragment mPage;

  /**
   * The view model type is PerpoVm as declared; setVm accepts only that type.
   */
  @Bindable
  protected PerpoVm mVm;

  /**
   * The subclass supplies the four views in this order; each is assigned once and exposed as a
   * final field.
   */
  protected FragmentPrepoCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView name,
      RecyclerView recyclerView,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.name = name;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable PrepoCityFragment page);

  @Nullable
  public PrepoCityFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable PerpoVm vm);

  @Nullable
  public PerpoVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_prepo_city and returns the binding for it, typed as this
    // class.
    return ViewDataBinding.<FragmentPrepoCityBinding>inflateInternal(inflater, R.layout.fragment_prepo_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepoCityBinding>inflateInternal(inflater, R.layout.fragment_prepo_city, null, false, component);
  }

  public static FragmentPrepoCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepoCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_prepo_city; the result is cast to this type.
    return (FragmentPrepoCityBinding)bind(component, view, R.layout.fragment_prepo_city);
  }
}
