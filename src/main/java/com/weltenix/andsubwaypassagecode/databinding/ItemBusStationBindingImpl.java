/*
 * Shows one BusStation in a row: the station name goes in the first text view and the distance
 * with an m suffix goes in the second. The row also maps the view with id slv_station into slot 3
 * of the bindings array and hands it to the base class, and executeBindings never touches it.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings consumes both under the
 * lock before writing the texts.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.BR;
import com.weltenix.andsubwaypassagecode.R;

public class ItemBusStationBindingImpl extends ItemBusStationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 follows the three tagged views at 0 to 2, which is why mapBindings below is asked for
    // four entries.
    sViewsWithIds.put(R.id.slv_station, 3);
  }
  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 0x2, so the
   * first pass writes every view.
   */
  private long mDirtyFlags = -1L;
  public ItemBusStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBusStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.weltenix.andsubwaypassagecode.ui.view.StationListView) bindings[3]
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
    // Ids other than BR.item return false, and a value that is not a BusStation fails the cast
    // with ClassCastException.
    if (BR.item == variableId) {
      setItem((com.weltenix.andsubwaypassagecode.model.BusStation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.weltenix.andsubwaypassagecode.model.BusStation Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a concurrent setItem leave a new bit for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      java.lang.String itemDistanceConcatM = null;
      java.lang.String itemStation = null;
      java.lang.String itemDistance = null;
      com.weltenix.andsubwaypassagecode.model.BusStation item1 = mItem;

      if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, name and distance stay null and concatenation makes the
                // second text the word null followed by m; a distance of 120 reads 120m.
                if (item1 != null) {
                  // read item.station
                  itemStation = item1.getStation();
                  // read item.distance
                  itemDistance = item1.getDistance();
                }


                // read itemDistance + "m"
                itemDistanceConcatM = itemDistance + "m";
      }
      if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDistanceConcatM);
      }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
