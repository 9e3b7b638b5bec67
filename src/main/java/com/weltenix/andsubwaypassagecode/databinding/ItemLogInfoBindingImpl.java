/*
 * Shows one log entry as three text views in a root linear layout: time, tag and log text. setItem
 * stores the entry, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock. When bit 0x1 or the full-refresh bit 0x2 is set, it reads the three values
 * and writes them out. The time goes to DataBindingAdapterKt.setDateWithTime and the two strings
 * go to the standard text adapter.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import com.weltenix.andsubwaypassagecode.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLogInfoBindingImpl extends ItemLogInfoBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;
    public ItemLogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots, with the root at 0 and the text views at 1 to 3, all found by binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2 instead of OR-ing, which is enough because 0x2
                // already forces every view to update.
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
            setItem((com.weltenix.andsubwaypassagecode.model.LogInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weltenix.andsubwaypassagecode.model.LogInfoEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the item is null: time 0 and null strings. A cleared item
        // therefore still overwrites all three views.
        long itemTime = 0;
        com.weltenix.andsubwaypassagecode.model.LogInfoEntity Item = mItem;
        java.lang.String itemTag = null;
        java.lang.String itemLogInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is read once per pass, before any view is written.
                if (Item != null) {
                    // read item.tag
                    itemTag = Item.getTag();
                    // read item.time
                    itemTime = Item.getTime();
                    // read item.logInfo
                    itemLogInfo = Item.getLogInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // itemTime is a primitive long, so a null item sends 0 to setDateWithTime, not null.
            DataBindingAdapterKt.setDateWithTime(this.mboundView1, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLogInfo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
