/*
 * Fills the log viewer from a four-slot lookup array and refreshes it through bits in mDirtyFlags.
 * A full invalidate sets the fixed head title, and a new activity, or a full invalidate, rewires
 * the click on mboundView2. There are no observable fields, so only setOnClickListener and
 * invalidateAll can start a rebind.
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
 * Binds the log viewer: the clear button goes to ActivityClickListener with the activity.
 */
public class ActivityLogInfoBindingImpl extends ActivityLogInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rvLog takes slot 3; slots 0 to 2 hold the root, the head bar and the clear text view.
        sViewsWithIds.put(com.weltenix.andsubwaypassagecode.R.id.rvLog, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.weltenix.andsubwaypassagecode.ui.view.HeadBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;


    public ActivityLogInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: three bound views plus rvLog.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLogInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.weltenix.andsubwaypassagecode.ui.view.HeadBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks that executeBindings tests (0x4 and 0x5), so one
                // full pass sets the title and the listener.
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
        // Ids other than onClickListener and viewModel return false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.weltenix.andsubwaypassagecode.ui.activity.LogInfoActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.LogInfoActivity OnClickListener) {
        // Raises bit 0x1 and then requests a rebind, so the new activity reaches the clear button
        // on the next pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel ViewModel) {
        // Only stored; no bit is raised and executeBindings never reads it.
        this.mViewModel = ViewModel;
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
        com.weltenix.andsubwaypassagecode.ui.activity.LogInfoActivity onClickListener = mOnClickListener;

        // The title is constant, so it is rewritten only on a full invalidate and not when the
        // listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.weltenix.andsubwaypassagecode.databinding.DataBindingAdapterKt.setHeadTitle(this.mboundView1, "日志");
        }
        // 0x5 is 0x1|0x4: a new activity or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each pass makes a new ActivityClickListener with id 0 wrapping the current activity;
            // a null activity removes the click handler.
            this.mboundView2.setOnClickListener(onClickListener == null ? null : new com.weltenix.andsubwaypassagecode.ui.activity.ActivityClickListener(onClickListener, 0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
