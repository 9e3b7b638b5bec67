/*
 * Implements the station row, made of a LinearLayout root, an ImageView and a TextView, driven by
 * the Station item and the isCurrentStation flag. Each setter sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits and writes only what changed: the station
 * name for bit 0x1, and the icon, bold and colour for bit 0x2, while 0x4 forces both.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import com.weltenix.andsubwaypassagecode.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBusLineStationBindingImpl extends ItemBusLineStationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBusLineStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read back below as bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBusLineStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row shows its non-current look before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x5 and 0x6 masks, so a full invalidation rewrites every
                // view.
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
        // An id matching neither variable leaves variableSet false, so the caller knows this
        // layout has no such variable.
        if (BR.isCurrentStation == variableId) {
            setIsCurrentStation((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.weltenix.andsubwaypassagecode.model.Station) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCurrentStation(@Nullable java.lang.Boolean IsCurrentStation) {
        this.mIsCurrentStation = IsCurrentStation;
        synchronized(this) {
            // Sets only bit 0x2, so the name text is not rewritten when just the flag changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentStation);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.weltenix.andsubwaypassagecode.model.Station Item) {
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
            // Copy and clear happen under one lock, so a setter running meanwhile sets new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltenix.andsubwaypassagecode.model.Station item = mItem;
        java.lang.Boolean isCurrentStation = mIsCurrentStation;
        java.lang.String javaLangStringItemBusStaname = null;
        boolean isCurrentStationBoolean = false;
        int isCurrentStationMboundView2AndroidColorColorPrimaryMboundView2AndroidColorColorTextPrimaryAndroidColorColorPrimary = 0;
        boolean javaLangBooleanFalse = false;

        // Mask 0x5 means the item changed or everything was invalidated. For example, setItem
        // alone leaves 0x1 and 0x1 & 0x5 is non-zero, while the flag-only value 0x2 gives 0x2 &
        // 0x5 = 0 and skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.bus_staname
                    javaLangStringItemBusStaname = item.getBus_staname();
                }
        }
        // Mask 0x6 means the flag changed or everything was invalidated. safeUnbox below turns a
        // null Boolean into false, so a row whose flag was never set is styled as not current,
        // picking the second colour resource.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(isCurrentStation)
                isCurrentStationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentStation);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCurrentStationBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // text color depends on whether this is the current station
                isCurrentStationMboundView2AndroidColorColorPrimaryMboundView2AndroidColorColorTextPrimaryAndroidColorColorPrimary = ((isCurrentStationBoolean) ? (getColorFromResource(mboundView2, 2131034194)) : (getColorFromResource(mboundView2, 2131034203)));
            // read isCurrentStation ? true : false;
            javaLangBooleanFalse = ((isCurrentStationBoolean) ? (true) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the unboxed flag to the isVisible adapter along with three null arguments.
            BaseBingAdapterKt.isVisible(this.mboundView1, isCurrentStationBoolean, null, null, null);
            DataBindingAdapterKt.setTextBold(this.mboundView2, javaLangBooleanFalse);
            this.mboundView2.setTextColor(isCurrentStationMboundView2AndroidColorColorPrimaryMboundView2AndroidColorColorTextPrimaryAndroidColorColorPrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemBusStaname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isCurrentStation
        flag 2 (0x4L): null
    flag mapping end*/
}
