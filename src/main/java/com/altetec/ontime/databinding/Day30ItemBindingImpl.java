/*
 * Fills a five-view row from a Day30 value and a city name. setCity and setViewModel each store
 * their value, set one dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views tied to the bits that were set. No observable fields
 * are registered, so a change inside a Day30 object shows only after setViewModel is called again
 * or all bindings are invalidated.
 */
package com.altetec.ontime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class Day30ItemBindingImpl extends Day30ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view by its binding tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public Day30ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout and indices 1 to 5 are its bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Day30ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable local fields are watched by this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside both masks 0x6 and 0x5, so
                // every view is refreshed.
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
        if (com.altetec.ontime.BR.city == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (com.altetec.ontime.BR.viewModel == variableId) {
            setViewModel((com.altetec.ontime.data.bean.Day30) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x5, so changing the city updates mboundView2 and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.altetec.ontime.BR.city);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.altetec.ontime.data.bean.Day30 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0x6, which redraws the date, icon, day text and
            // temperature.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.altetec.ontime.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so a field change never marks
        // this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits that setters add during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String city = mCity;
        com.altetec.ontime.data.bean.Day30 viewModel = mViewModel;
        java.lang.String viewModelDateEx = null;
        java.lang.String viewModelTextDayEx = null;
        java.lang.String viewModelTempEx3 = null;
        int viewModelIconEx = 0;

        // For example, after only setCity the flags are 0x1, and 0x1 & 0x6 is 0, so the view model
        // is not read.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves all three texts null and the icon id at 0.
                if (viewModel != null) {
                    // read viewModel.dateEx
                    viewModelDateEx = viewModel.getDateEx();
                    // read viewModel.iconEx
                    viewModelIconEx = viewModel.getIconEx();
                    // read viewModel.textDayEx
                    viewModelTextDayEx = viewModel.getTextDayEx();
                    // read viewModel.tempEx3
                    viewModelTempEx3 = viewModel.getTempEx3();
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateEx);
            // The icon is set by resource id, which is 0 when there is no view model.
            this.mboundView3.setImageResource(viewModelIconEx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextDayEx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTempEx3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The city text is independent of the view model and is set even when the view model
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, city);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
