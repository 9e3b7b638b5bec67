/*
 * Connects the line-search detail layout to a LineSearchResultDetailViewModel. The view model's
 * getBusPath() LiveData is observed in slot 0, and its current BusPath is passed to two adapters:
 * AppBindingAdapterKt.setBusPathTime for the first TextView and setBusPathWalk for the second. A
 * change to the LiveData, setViewModel and invalidateAll each set a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and refreshes both views whenever any
 * bit in mask 0xd is set. The RecyclerView is only passed to the parent.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltenix.andsubwaypassagecode.BR;
import com.weltenix.andsubwaypassagecode.R;

public class ActivityLineSearchResultDetailBindingImpl extends ActivityLineSearchResultDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id rv_line_detail is stored at slot 3, cast to RecyclerView in the private
        // constructor.
        sViewsWithIds.put(R.id.rv_line_detail, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityLineSearchResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 are the tagged LinearLayout and two TextViews, and 3 is the
        // RecyclerView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLineSearchResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the BusPath LiveData at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs with flag 0x8 set, so both TextViews get a value even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xd, so the next executeBindings re-reads the BusPath.
                mDirtyFlags = 0x8L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 matches the updateLiveDataRegistration call in executeBindings.
                return onChangeViewModelBusPath(((androidx.lifecycle.MutableLiveData<com.amap.api.services.route.BusPath>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusPath(androidx.lifecycle.MutableLiveData<com.amap.api.services.route.BusPath> ViewModelBusPath, int fieldId) {
        // Only BR._all marks the view dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultDetailActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultDetailActivity OnClickListener) {
        // Only stored; it sets no dirty bit and executeBindings does not use it.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in mask 0xd, so a new view model causes the LiveData to be re-fetched and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel viewModel = mViewModel;
        com.amap.api.services.route.BusPath viewModelBusPathGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: a BusPath update sets 0x1, and 0x1 & 0xd is nonzero, so
        // the value is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                androidx.lifecycle.MutableLiveData<com.amap.api.services.route.BusPath> viewModelBusPath = null;
                if (viewModel != null) {
                    // read viewModel.busPath
                    viewModelBusPath = viewModel.getBusPath();
                }
                // Registering null when there is no view model removes the observer from the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelBusPath);


                if (viewModelBusPath != null) {
                    // read viewModel.busPath.getValue()
                    viewModelBusPathGetValue = viewModelBusPath.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both adapters receive the same BusPath, or null when the view model or its LiveData
            // is null.
            AppBindingAdapterKt.setBusPathTime(this.mboundView1, viewModelBusPathGetValue);
            AppBindingAdapterKt.setBusPathWalk(this.mboundView2, viewModelBusPathGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.busPath
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
