/*
 * Shows a location icon and a status message in a dialog, driven by a LiveData of Boolean that it
 * takes from the bound PublicVm through getLoading. setVm and LiveData changes set dirty bits and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads the current
 * value and updates both views. All three input bits fall inside one mask, 0x7, so any change
 * refreshes the icon and the text together.
 */
package com.altetec.ontime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.ontime.R;

public class DialogLocationBindingImpl extends DialogLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 is the single observable slot, which holds the LiveData returned by
        // getLoading.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside mask 0x7, so both views are
                // rebound.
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
        if (com.altetec.ontime.BR.vm == variableId) {
            setVm((com.altetec.ontime.module.base.PublicVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.altetec.ontime.module.base.PublicVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 also re-runs the LiveData registration, so slot 0 follows the new view
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.altetec.ontime.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, which is the LiveData registered in
                // executeBindings.
                return onChangeVmMLocationIng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMLocationIng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMLocationIng, int fieldId) {
        // fieldId 0 means the value changed; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // bind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.ontime.module.base.PublicVm vm = mVm;
        java.lang.String vmMLocationIngTextEx = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMLocationIng = null;
        boolean vmMLocationIngBooleanZero = false;
        java.lang.Boolean vmMLocationIngGet = null;
        android.graphics.drawable.Drawable mboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1ContextVmMLocationIngValueAndroidDrawableIcLocationIngIcLocationEnd = null;

        // Every dirty bit falls inside 0x7, so each pass rereads the LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.mLocationIng
                    vmMLocationIng = vm.getLoading();
                }
                // LiveData changes reach onFieldChange only while a lifecycle owner is set on this
                // binding; registering null releases the previous view model's LiveData.
                updateLiveDataRegistration(0, vmMLocationIng);

                // safeUnbox turns a null value into false, so a missing view model, a null
                // LiveData or an unset value all show the first state.
                if (vmMLocationIng != null) {
                    // read vm.mLocationIng.getValue()
                    vmMLocationIngGet = vmMLocationIng.getValue();
                }

                // read !safeUnbox(vm.mLocationIng.getValue())
                vmMLocationIngBooleanZero = !androidx.databinding.ViewDataBinding.safeUnbox(vmMLocationIngGet);

                if((dirtyFlags & 0x7L) != 0) {
                    if(vmMLocationIngBooleanZero) {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // Example: a value of true makes vmMLocationIngBooleanZero false, which selects
                // the second message and ic_location_end; false or null selects the first message
                // and ic_location_ing.
                vmMLocationIngTextEx = vmMLocationIngBooleanZero ? "正在定位，请稍后..." : "定位成功";

                mboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1ContextVmMLocationIngValueAndroidDrawableIcLocationIngIcLocationEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), vmMLocationIngBooleanZero ? R.drawable.ic_location_ing : R.drawable.ic_location_end);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon and the text are written together from the same value, so they cannot show
            // different states.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1ContextVmMLocationIngValueAndroidDrawableIcLocationIngIcLocationEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMLocationIngTextEx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mLocationIng
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
