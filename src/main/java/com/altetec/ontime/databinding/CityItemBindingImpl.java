/*
 * Concrete binding that writes a PcaCode's name into the row's text view. setViewModel stores the
 * value, sets flag 0x1 and requests a rebind. On the next pass, executeBindings takes and clears
 * the flags under the lock. If either the variable flag or the full-rebind flag 0x2 is set, it
 * writes the text. The constructor's invalidateAll makes the first pass write the text even before
 * any value is set.
 */
package com.altetec.ontime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one region's name.
 */
public class CityItemBindingImpl extends CityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    public CityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, the root layout in 0 and the text view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind, which the mask in executeBindings also accepts.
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
        // Only id 2 is accepted here; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.altetec.ontime.data.bean.PcaCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.altetec.ontime.data.bean.PcaCode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings takes, so the change is not
            // lost between passes.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property id 2 hear of the change before the rebind is requested.
        notifyPropertyChanged(2);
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
        com.altetec.ontime.data.bean.PcaCode viewModel = mViewModel;

        // 0x3 covers both flags. After setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null variable sets the text to null, which leaves the row empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
