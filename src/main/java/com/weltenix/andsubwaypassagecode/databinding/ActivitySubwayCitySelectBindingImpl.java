/*
 * Connects the city list layout to its listener and view model, and writes a fixed title into the
 * HeadBar. Of the three views it holds, the LinearLayout and HeadBar are found by binding tag and
 * the RecyclerView by id. One long of dirty bits, guarded by this object's lock, carries requests
 * from invalidateAll to executeBindings, which sets the title only when bit 0x4 is present.
 * Storing the listener or view model sets no bit.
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
 * Binding for the subway city list; only the head bar title is set.
 */
public class ActivitySubwayCitySelectBindingImpl extends ActivitySubwayCitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rvCity carries an id and no binding expression, so it is mapped by id into slot 2, after the
     * tagged views in slots 0 and 1; the size 3 passed to mapBindings must cover that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltenix.andsubwaypassagecode.R.id.rvCity, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.weltenix.andsubwaypassagecode.ui.view.HeadBar mboundView1;


    public ActivitySubwayCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubwayCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's rvCity; 0 says the binding watches no observable fields,
        // matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.weltenix.andsubwaypassagecode.ui.view.HeadBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns false for any id other than the two it knows, leaving both fields unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.weltenix.andsubwaypassagecode.ui.activity.SubwayCitySelectActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weltenix.andsubwaypassagecode.viewmodel.SubwayCitySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.SubwayCitySelectActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.SubwayCitySelectViewModel ViewModel) {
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

        // After invalidateAll the flags are 0x4, so the title is set once; a pass run with flags 0
        // writes nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            com.weltenix.andsubwaypassagecode.databinding.DataBindingAdapterKt.setHeadTitle(this.mboundView1, "选择城市");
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
