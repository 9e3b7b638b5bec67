/*
 * Implements the station-detail binding for a layout whose only mapped view is the root
 * LinearLayout and which has no binding expressions. The variable setters only store their values,
 * without a dirty bit or a rebind. executeBindings only clears the flags, so neither variable ever
 * changes a view, though both can still be read back through the getters.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import com.weltenix.andsubwaypassagecode.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityBusStationDetailBindingImpl extends com.weltenix.andsubwaypassagecode.databinding.ActivityBusStationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id; the single view comes from the layout's binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityBusStationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout must yield exactly 1 view, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityBusStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are reserved, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit ever set, and executeBindings has no branch that reads it.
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

    /**
     * Returns true for the two declared ids even though setting either one changes no view.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.weltenix.andsubwaypassagecode.ui.activity.BusStationDetailActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.BusStationDetailActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    public void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
