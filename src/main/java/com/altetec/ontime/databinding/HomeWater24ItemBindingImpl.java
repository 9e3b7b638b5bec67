/*
 * Binds one Hour24 to a row of views: a background, time text, description text, an icon and a
 * temperature text. The dirty-flag cycle matches HomeWater15ItemBindingImpl: setViewModel sets
 * 0x1, invalidateAll sets 0x2, and executeBindings clears both under the lock. On top of that, the
 * mMistake flag of Hour24 decides whether the three texts come from the model or are each replaced
 * by one fixed literal; when it is true, the three text getters are not called at all. The icon
 * and background follow the model either way.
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
import com.altetec.ontime.data.bean.Hour24;

public class HomeWater24ItemBindingImpl extends HomeWater24ItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final TextView mboundView5;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public HomeWater24ItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the number of bound views, slots 0 to 5 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeWater24ItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment keeps only 0x2, which still passes the 0x3 test in executeBindings.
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
    // Only BR.viewModel is handled; a non-Hour24 value throws ClassCastException, and any other id
    // returns false.
    if (com.altetec.ontime.BR.viewModel == variableId) {
      setViewModel((Hour24) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so there is never a field change to act on.
    return false;
  }

  @Override
  public void setViewModel(@Nullable Hour24 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Set under the lock that executeBindings uses, so the bit is not lost between snapshot and
      // reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.altetec.ontime.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // A setter called during this pass dirties the now-zeroed flags and triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Hour24 viewModel = mViewModel;
    java.lang.String viewModelTempEx2 = null;
    android.graphics.drawable.Drawable textcolorShapeWeaterBg = null;
    java.lang.String viewModelTimeEx = null;
    boolean viewModelMMistake = false;
    boolean androidXDatabindingViewDataBindingSafeUnboxViewModelMMistake = false;
    java.lang.String viewModelTextEx = null;
    boolean viewModelIsTeDay = false;
    int viewModelIconEx = 0;

    // Reads only the values that every case needs; the three texts are read further down, and only
    // on the mMistake false path.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.mMistake
          viewModelMMistake = viewModel.getMMistake();
          // read viewModel.isTeDay
          viewModelIsTeDay = viewModel.isTeDay();
          // read viewModel.iconEx
          viewModelIconEx = viewModel.getIconEx();
        }
        // The bits chosen here gate the three text getters below. Example: starting from 0x1,
        // mMistake true gives 0x1|0x8|0x20|0x80 = 0xA9, so none of 0x4, 0x10 or 0x40 is set and no
        // text getter runs; false gives 0x55.
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelMMistake) {
                  dirtyFlags |= 0x8L | 0x20L | 0x80L;
          }
          else {
                  dirtyFlags |= 0x4L | 0x10L | 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelIsTeDay) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        // A null view model leaves this false, so the texts take the model path; because the
        // getters are skipped for null, they end up null.
        androidXDatabindingViewDataBindingSafeUnboxViewModelMMistake = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMMistake);
        // highlighted background only for the current hour
        textcolorShapeWeaterBg = viewModelIsTeDay ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_weater_bg) : null;
    }

    // Each text getter runs only if its bit came from the mMistake false branch; otherwise the
    // local stays null until the literal replaces it below.
    if ((dirtyFlags & 0x40L) != 0) {



        if (viewModel != null) {
          // read viewModel.timeEx
          viewModelTimeEx = viewModel.getTimeEx();
        }
    }

    if ((dirtyFlags & 0x4L) != 0) {



        if (viewModel != null) {
          // read viewModel.textEx
          viewModelTextEx = viewModel.getTextEx();
        }
    }

    if ((dirtyFlags & 0x10L) != 0) {



        if (viewModel != null) {
          // read viewModel.tempEx2
          viewModelTempEx2 = viewModel.getTempEx2();
        }
    }
    // For each of the three texts, the fixed literal is used when mMistake is true; otherwise the
    // value read above is kept.
    if ((dirtyFlags & 0x3L) != 0) {

          if (androidXDatabindingViewDataBindingSafeUnboxViewModelMMistake) {
              viewModelTimeEx = "未知";
          }
          else {
              viewModelTimeEx = viewModelTimeEx;
          }
          if (androidXDatabindingViewDataBindingSafeUnboxViewModelMMistake) {
              viewModelTextEx = "未知";
          }
          else {
              viewModelTextEx = viewModelTextEx;
          }
          if (androidXDatabindingViewDataBindingSafeUnboxViewModelMMistake) {
              viewModelTempEx2 = "未知";
          }
          else {
              viewModelTempEx2 = viewModelTempEx2;
          }
      // All five bound views are written together whenever 0x1 or 0x2 was set.
      ViewBindingAdapter.setBackground(this.mboundView1, textcolorShapeWeaterBg);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeEx);
      // read viewModel.textEx
      TextViewBindingAdapter.setText(this.mboundView3, viewModelTextEx);
      // read viewModel.iconEx
      this.mboundView4.setImageResource(viewModelIconEx);
      // read viewModel.tempEx2
      TextViewBindingAdapter.setText(this.mboundView5, viewModelTempEx2);
    }
  }
}
