/*
 * Binds one row of a city list to a PcaCode bean and a click listener, and redraws only the views
 * whose inputs changed. The setters and the observable-field callbacks OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings then copies and clears those bits under the lock, reads
 * the bean values that the set bits call for, and writes them to the views. The bean's MHour24
 * field is watched in registration slot 0 and its MIsDelete flag in slot 1. Changes inside the
 * bean therefore raise bits 0x1 and 0x2 without the bean being set again.
 */
package com.altetec.ontime.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.R;

import utils.ViewBindingAdapter;

public class CityManageItemBindingImpl extends CityManageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider has an id entry, and its slot index 8 is where mapBindings stores it,
        // so the constructor can pass bindings[8] as the line view.
        sViewsWithIds.put(R.id.line, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CityManageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: indices 0 to 7 hold the tagged views and index 8 holds the divider,
        // which is found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CityManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields (MHour24 and MIsDelete), which matches
        // the two cases in onFieldChange; the view arguments fill the superclass fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag is cleared once its view has been captured in a field.
        this.imaeDelete.setTag(null);
        this.image.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.text.setTag(null);
        this.textNum.setTag(null);
        setRootTag(root);
        // Marking every group dirty means the first executeBindings fills all views, even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it falls inside every mask checked in
                // executeBindings (0x1b, 0x1a, 0x19, 0x18, 0x14), so every view group is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (com.altetec.ontime.BR.onItemClick == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        }
        else if (com.altetec.ontime.BR.bean == variableId) {
            setBean((com.altetec.ontime.data.bean.PcaCode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x14, so a new listener reattaches clicks without reading
            // the bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.altetec.ontime.BR.onItemClick);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.altetec.ontime.data.bean.PcaCode Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x1b, 0x1a, 0x19 and 0x18, so a new bean refreshes the
            // name, the local-city look, the delete state and the weather text, and it
            // re-registers the new bean's observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.altetec.ontime.BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for MHour24 and 1 for
        // MIsDelete.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanMHour24((androidx.databinding.ObservableField<com.altetec.ontime.data.bean.Hour24>) object, fieldId);
            case 1 :
                return onChangeBeanMIsDelete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanMHour24(androidx.databinding.ObservableField<com.altetec.ontime.data.bean.Hour24> BeanMHour24, int fieldId) {
        // fieldId 0 means the whole value changed; any other property id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanMIsDelete(androidx.databinding.ObservableBoolean BeanMIsDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass queues a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        com.altetec.ontime.data.bean.PcaCode bean = mBean;
        java.lang.String beanNameEx = null;
        int beanMHour24IconEx = 0;
        java.lang.String beanMHour24TextEx = null;
        boolean beanIsLocal = false;
        boolean beanMIsDeleteA = false;
        androidx.databinding.ObservableField<com.altetec.ontime.data.bean.Hour24> beanMHour24 = null;
        com.altetec.ontime.data.bean.Hour24 beanMHour24Get = null;
        androidx.databinding.ObservableBoolean beanMIsDelete = null;
        boolean beanMHour24Null = false;
        android.graphics.drawable.Drawable mboundView5JavaLangObjectNull = null;
        int mboundView6TextColor = 0;

        // 0x1b joins the bits that need bean reads; a change to the listener alone (0x4) skips
        // this block.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (((dirtyFlags & 0x18L) != 0) && bean != null) {
                    // read bean.nameEx
                    beanNameEx = bean.getNameEx();
                }

                // Mask 0x1a covers MIsDelete, bean and invalidate-all. isLocal is read here
                // because both the delete state and the location look depend on it.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (bean != null) {
                        // read bean.isLocal
                        beanIsLocal = bean.isLocal();
                        // read bean.MIsDelete
                        beanMIsDelete = bean.getMIsDelete();
                    }
                    // Registration still runs when beanMIsDelete is null, which releases any flag
                    // that was watched for a previous bean.
                    updateRegistration(1, beanMIsDelete);

                    if (((dirtyFlags & 0x18L) != 0)) {
                        if (beanIsLocal) {
                                dirtyFlags |= 0x40L | 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L | 0x80L;
                        }
                        // A local city gets the location_s drawable and the first color; any other
                        // city gets location_n and the second color.
                        mboundView5JavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), beanIsLocal ? R.drawable.location_s : R.drawable.location_n);
                        mboundView6TextColor = Color.parseColor(beanIsLocal ? "#FF3691EC" : "#A6A6A6");
                    }

                    // delete icon state: not the local city and delete mode on
                    beanMIsDeleteA = !beanIsLocal & (beanMIsDelete != null ? beanMIsDelete.get() : false);
                }
            // Mask 0x19 covers MHour24, bean and invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {

                if (bean != null) {
                    // read bean.MHour24
                    beanMHour24 = bean.getMHour24();
                }
                // Slot 0 now watches the current bean's MHour24, so a later set on it raises bit
                // 0x1 through onChangeBeanMHour24.
                updateRegistration(0, beanMHour24);

                if (beanMHour24 != null) {
                    // read bean.MHour24.get()
                    beanMHour24Get = beanMHour24.get();
                }
                if (beanMHour24Get != null) {
                    // read beanMHour24Get.iconEx
                    beanMHour24IconEx = beanMHour24Get.getIconEx();
                }
                // read bean.MHour24.get() == null
                beanMHour24Null = beanMHour24Get == null;
                // Bit 0x200 records that hour data is present and gates building the combined
                // label below.
                if(beanMHour24Null) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            java.lang.String beanMHour24Text = null;
            java.lang.String beanMHour24TempEx = null;
            if (beanMHour24Get != null) {
                beanMHour24Text = beanMHour24Get.getText();
                beanMHour24TempEx = beanMHour24Get.getTempEx();
            }
            // The label is the hour text followed directly by the temperature text, with no
            // separator.
            beanMHour24TextEx = beanMHour24Text + beanMHour24TempEx;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (beanMHour24Null) {
                // When there is no hour data, textNum shows "--", and beanMHour24IconEx stays 0
                // when passed to setImageResource.
                beanMHour24TextEx = "--";
            }
        }
        else {
            // Outside the MHour24 groups this value is not written to any view.
            beanMHour24TextEx = null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The delete icon and the location view share one listener, so the listener has to
            // tell them apart by the View it receives.
            ViewBindingAdapter.setOnClick(this.imaeDelete, onItemClick);
            ViewBindingAdapter.setOnClick(this.location, onItemClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The delete icon is activated only for a city that is not local while delete mode is
            // on; a null MIsDelete counts as off.
            ViewBindingAdapter.activated(this.imaeDelete, beanMIsDeleteA);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.image.setImageResource(beanMHour24IconEx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, beanMHour24TextEx);
        }
        // Mask 0x18 covers bean and invalidate-all, so the name, the location state, the icon and
        // the text color change only when the bean itself is replaced.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.activated(this.location, beanIsLocal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5JavaLangObjectNull);
            this.mboundView6.setTextColor(mboundView6TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, beanNameEx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.MHour24
        flag 1 (0x2L): bean.MIsDelete
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): bean
        flag 4 (0x10L): invalidate all
        flags 5 to 8 (0x20L to 0x100L): bean.isLocal branches
        flags 9 and 10 (0x200L, 0x400L): bean.MHour24.get() == null branches
    flag mapping end*/
}
