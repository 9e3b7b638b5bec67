/*
 * Writes the name of one City into the single text view of a city list row. setItem stores the
 * city, sets dirty bit 0x1, fires the BR.item property change and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock and
 * rewrites the text whenever either bit was set.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.BR;

public class ItemCityListBindingImpl extends ItemCityListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Begins with all bits on; the constructor's invalidateAll lowers it to 0x2, so the first pass
   * fills the text.
   */
  private long mDirtyFlags = -1L;
  public ItemCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Requesting a full rebind here means the text is written once even before setItem is called,
    // with null at that point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.item == variableId) {
      // Only BR.item is handled; a value that is not a City throws ClassCastException here, and
      // other ids return false.
      setItem((com.weltenix.andsubwaypassagecode.model.City) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.weltenix.andsubwaypassagecode.model.City Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable field was registered.
    return false;
  }



  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.weltenix.andsubwaypassagecode.model.City item1 = mItem;
      java.lang.String itemCity = null;

      if ((dirtyFlags & 0x3L) != 0) {





                // A null city leaves itemCity null, and that null is passed to setText as is.
                if (item1 != null) {
                  // read item.city
                  itemCity = item1.getCity();
                }
      }
      if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCity);
      }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
