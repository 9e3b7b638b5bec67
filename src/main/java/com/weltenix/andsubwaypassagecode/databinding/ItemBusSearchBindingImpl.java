/*
 * Fills one bus-search row: the stop name from getBus_staname goes to the first text view, and a
 * fixed prefix joined with getBus_endstan goes to the second. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and, if either was set, reads the item and writes both texts.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.BR;

public class ItemBusSearchBindingImpl extends ItemBusSearchBinding {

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
  private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2, so the
   * first pass always writes both views.
   */
  private long mDirtyFlags = -1L;
  public ItemBusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected from the root, and with no ids or includes mapped they arrive in
    // bindings[0] to bindings[2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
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
    // Only BR.item is accepted, and other ids return false; a value that is not a BusLine throws
    // ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.weltenix.andsubwaypassagecode.model.BusLine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.weltenix.andsubwaypassagecode.model.BusLine Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never leads to a rebind here.
    return false;
  }



  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setItem that arrives during the rest
      // of this pass sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      java.lang.String itemBusEndstan = null;
      java.lang.String labelTop = null;
      java.lang.String itemBusSTAPM = null;
      com.weltenix.andsubwaypassagecode.model.BusLine item = mItem;

      if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the first view is given null and
                // string concatenation makes the second read as the prefix followed by the word
                // null.
                if (item != null) {
                  // read item.bus_endstan
                  itemBusEndstan = item.getBus_endstan();
                  // read item.bus_staname
                  itemBusSTAPM = item.getBus_staname();
                }


                // read "开往" + itemBusEndstan
                labelTop = "开往" + itemBusEndstan;
      }
      if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBusSTAPM);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelTop);
      }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
