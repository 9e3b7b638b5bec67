/*
 * Binds one Day30 to a row of views: a background on the inner layout, then week, date, day text,
 * an icon and night text. setViewModel stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, when
 * either is set, rereads every Day30 property and writes all of them to the views in one pass.
 * This class sets dirty bits only in setViewModel, invalidateAll and the field's initial value.
 */
package com.altetec.ontime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altetec.ontime.R;
import com.altetec.ontime.data.bean.Day30;

public class HomeWater15ItemBindingImpl extends HomeWater15ItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * mboundView0 to mboundView6 match slots 0 to 6 of the array that mapBindings fills.
   */
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final TextView mboundView6;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
   * first bind.
   */
  private long mDirtyFlags = -1L;

  public HomeWater15ItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the number of bound views, slots 0 to 6; both lookup tables are null, so no included
    // layouts or id-only views are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeWater15ItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Each tag is cleared once the view has been located, removing the marker mapBindings used to
    // find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    // setRootTag links the root view back to this binding; invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: earlier bits are dropped and only 0x2 remains, which still
        // passes the 0x3 test in executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled. The cast throws ClassCastException for a non-Day30 value,
    // while null passes. Any other id returns false to report it was not set.
    if (com.altetec.ontime.BR.viewModel == variableId) {
      setViewModel((Day30) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (0 passed to super), so no field change ever needs a
    // rebind.
    return false;
  }

  @Override
  public void setViewModel(@Nullable Day30 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to snapshot and zero the
      // flags, so the change is never lost between the two.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property are notified first; requestRebind then schedules
    // executeBindings instead of running it immediately.
    notifyPropertyChanged(com.altetec.ontime.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setter called during this pass marks
    // a fresh change and causes another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Day30 viewModel = mViewModel;
    java.lang.String viewModelTextNightEx = null;
    java.lang.String viewModelWeekEx = null;
    int viewModelIconEx = 0;
    java.lang.String viewModelTextDayEx = null;
    java.lang.String viewModelDateEx = null;
    boolean viewModelIsTeDay = false;
    android.graphics.drawable.Drawable textcolorShapeWeaterBg = null;

    // 0x3 covers a new view model and invalidateAll alike. Example: setViewModel on a fresh
    // binding before its first pass ORs 0x1 into 0x2, giving 0x3.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model the locals keep their defaults: null strings, icon id 0 and
        // isTeDay false.
        if (viewModel != null) {
          // read viewModel.textNightEx
          viewModelTextNightEx = viewModel.getTextNightEx();
          // read viewModel.weekEx
          viewModelWeekEx = viewModel.getWeekEx();
          // read viewModel.iconEx
          viewModelIconEx = viewModel.getIconEx();
          // read viewModel.textDayEx
          viewModelTextDayEx = viewModel.getTextDayEx();
          // read viewModel.dateEx
          viewModelDateEx = viewModel.getDateEx();
          // read viewModel.isTeDay
          viewModelIsTeDay = viewModel.isTeDay();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelIsTeDay) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // highlighted background only for the current day
        textcolorShapeWeaterBg = viewModelIsTeDay ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_weater_bg) : null;
    }
    // All six bound views are written whenever either bit is set, even if only one Day30 property
    // changed.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView1, textcolorShapeWeaterBg);
      // The week string goes to the project's bindTextColor adapter before it is set as the text.
      com.altetec.ontime.data.adapter.BindAadpterKt.bindTextColor(this.mboundView2, viewModelWeekEx);
      // read viewModel.weekEx
      TextViewBindingAdapter.setText(this.mboundView2, viewModelWeekEx);
      // read viewModel.dateEx
      TextViewBindingAdapter.setText(this.mboundView3, viewModelDateEx);
      // read viewModel.textDayEx
      TextViewBindingAdapter.setText(this.mboundView4, viewModelTextDayEx);
      // read viewModel.iconEx
      this.mboundView5.setImageResource(viewModelIconEx);
      // read viewModel.textNightEx
      TextViewBindingAdapter.setText(this.mboundView6, viewModelTextNightEx);
    }
  }
}
