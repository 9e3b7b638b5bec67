/*
 * Connects the line-detail row layout to its binding. It locates twelve views, with the root at
 * slot 0 and the id views at slots 1 to 11, and hands the id views to the base constructor. The
 * item is only stored, and no view reads it. executeBindings only clears the dirty bits.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import com.weltenix.andsubwaypassagecode.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltenix.andsubwaypassagecode.R;

public class ItemLineDetailBindingImpl extends ItemLineDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. mapBindings finds
        // each view by id and stores it at that index, so bus_dir_icon lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bus_seg_split_line, 1);
        sViewsWithIds.put(R.id.bus_route_direction, 2);
        sViewsWithIds.put(R.id.bus_dir_icon_up, 3);
        sViewsWithIds.put(R.id.bus_dir_icon, 4);
        sViewsWithIds.put(R.id.bus_dir_icon_down, 5);
        sViewsWithIds.put(R.id.bus_item, 6);
        sViewsWithIds.put(R.id.stationinfo, 7);
        sViewsWithIds.put(R.id.bus_expand_image, 8);
        sViewsWithIds.put(R.id.bus_station_num, 9);
        sViewsWithIds.put(R.id.bus_line_name, 10);
        sViewsWithIds.put(R.id.expand_content, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemLineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids above, and the size must exceed the
        // largest slot index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 4 becomes
        // busDirIcon, slot 5 becomes busDirIconDown and slot 3 becomes busDirIconUp. Reordering
        // either list hands the wrong view or type to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and hasPendingBindings reports true until
                // executeBindings clears it.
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
            setItem((com.weltenix.andsubwaypassagecode.model.SchemeBusStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weltenix.andsubwaypassagecode.model.SchemeBusStep Item) {
        // Only the field changes. No dirty bit is set and no property change is sent, so getItem
        // sees the new value but this call schedules no rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears whatever bits are set and touches no view, since no expression here reads the
            // item.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
