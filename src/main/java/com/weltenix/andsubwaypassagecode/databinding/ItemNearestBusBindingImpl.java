/*
 * Shows one NearestBus in a row of three text views (station, stop count and minutes), with the
 * station text passed to setTextBold according to isNext. Each setter stores its value, sets its
 * own dirty bit and schedules a rebind; executeBindings then takes and clears the bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 is isNext, 0x2 is item and 0x4 is
 * the full invalidation set by invalidateAll, so the first pass after construction refreshes every
 * view.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import com.weltenix.andsubwaypassagecode.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one coming bus: where it is, how many stops and minutes away; the next one in bold.
 */
public class ItemNearestBusBindingImpl extends ItemNearestBusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;


    public ItemNearestBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three text views; with no id map, mapBindings finds them
        // by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNearestBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
                // Replaces rather than ORs, because 0x4 alone already selects both update blocks
                // below.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so a caller can tell the variable is not in this layout.
        if (BR.isNext == variableId) {
            setIsNext((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.weltenix.andsubwaypassagecode.model.NearestBus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNext(@Nullable java.lang.Boolean IsNext) {
        this.mIsNext = IsNext;
        synchronized(this) {
            // Only the bold block reads isNext, so setting it leaves the three texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNext);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.weltenix.andsubwaypassagecode.model.NearestBus Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNext = mIsNext;
        com.weltenix.andsubwaypassagecode.model.NearestBus item = mItem;
        java.lang.String station = null;
        java.lang.String distance = null;
        java.lang.String time = null;

        // 0x6 means item or full invalidation. Example: after setItem alone the flags are 0x2, so
        // 0x2 & 0x6 is 2 and the texts update, while 0x2 & 0x5 is 0 and the bold step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves all three strings null, which clears the views.
            if (item != null) {
                station = item.getStation();
                // The numbers get a suffix appended: if getDistanceStation returns 3 this yields
                // "3站", and a time of 5 yields "5分钟".
                distance = item.getDistanceStation() + "站";
                time = item.getTime() + "分钟";
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, station);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null isNext into false, so setTextBold gets false when isNext was
            // never set.
            com.weltenix.andsubwaypassagecode.databinding.DataBindingAdapterKt.setTextBold(this.mboundView1, safeUnbox(isNext));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNext
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
