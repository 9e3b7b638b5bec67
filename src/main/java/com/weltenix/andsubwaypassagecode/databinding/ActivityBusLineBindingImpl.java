/*
 * Keeps the bus line views in step with BusLineViewModel. It copies four id views and five tagged
 * views out of one lookup array and records what changed as bits in mDirtyFlags. Setting the view
 * model or invalidating raises bits and requests a rebind, while the line info LiveData is
 * registered as local field 0, so its updates come back through onFieldChange. executeBindings
 * then reads and clears the bits, derives the head title, a terminals line and a times line from
 * the current Lineinfo, and rewires the click on mboundView8.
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
 * Binds the bus line screen: the head bar and two texts show viewModel.lineInfo, observed as LiveData;
 * the head bar's 换向 reloads the line in its other direction (viewModel.reloadLine).
 */
public class ActivityBusLineBindingImpl extends ActivityBusLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltenix.andsubwaypassagecode.R.id.atnView, 4);
        sViewsWithIds.put(com.weltenix.andsubwaypassagecode.R.id.mapView, 5);
        sViewsWithIds.put(com.weltenix.andsubwaypassagecode.R.id.rvLineStation, 6);
        sViewsWithIds.put(com.weltenix.andsubwaypassagecode.R.id.rvNearest, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.weltenix.andsubwaypassagecode.ui.view.HeadBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;


    public ActivityBusLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: five bound views plus the four id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBusLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which executeBindings fills with the line info
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.amap.api.maps.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.weltenix.andsubwaypassagecode.ui.view.HeadBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; bit 0x8 makes both blocks of executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 on its own satisfies both masks that
                // executeBindings tests (0xd and 0xc).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.BusLineActivity OnClickListener) {
        // Only stores the value; no dirty bit is raised and no rebind is requested, and
        // executeBindings never reads this field.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel ViewModel) {
        // Raises bit 0x4, which both blocks of executeBindings test, then reports the property
        // change and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other id is ignored and
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineInfo((androidx.lifecycle.LiveData<com.weltenix.andsubwaypassagecode.model.Lineinfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineInfo(androidx.lifecycle.LiveData<com.weltenix.andsubwaypassagecode.model.Lineinfo> ViewModelLineInfo, int fieldId) {
        // Only a change reported as BR._all raises bit 0x1. Returning true asks the base class to
        // rebind, while false drops the event.
        if (fieldId == com.weltenix.andsubwaypassagecode.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // updating raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel viewModel = mViewModel;
        java.lang.String title = null;
        java.lang.String terminals = null;
        java.lang.String times = null;

        // 0xd is 0x1|0x4|0x8: a new line info value, a new view model, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<com.weltenix.andsubwaypassagecode.model.Lineinfo> viewModelLineInfo = null;
            if (viewModel != null) {
                viewModelLineInfo = viewModel.getLineInfo();
            }
            // Re-registering on every pass moves observation to the current view model's LiveData;
            // with a null view model nothing is observed.
            updateLiveDataRegistration(0, viewModelLineInfo);
            com.weltenix.andsubwaypassagecode.model.Lineinfo lineInfo = viewModelLineInfo != null ? viewModelLineInfo.getValue() : null;
            // With no view model or no value yet, all three strings stay null and the views are
            // given null.
            if (lineInfo != null) {
                title = lineInfo.getBusStaName();
                // For example, start North and end South give "North → South"; a null station
                // prints as the word null.
                terminals = lineInfo.getStartStation() + " → " + lineInfo.getEndStation();
                // The parts are separated by two spaces; a fare of 2 ends the string with "票价 2".
                times = "首班 " + lineInfo.getFirTime() + "  末班 " + lineInfo.getEndTime() + "  票价 " + lineInfo.getBusMoney();
            }
            com.weltenix.andsubwaypassagecode.databinding.DataBindingAdapterKt.setHeadTitle(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, terminals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, times);
        }
        // 0xc is 0x4|0x8, so the click is rewired only for a new view model or a full invalidate,
        // not on each line info update.
        if ((dirtyFlags & 0xcL) != 0) {
            // The lambda captures the view model read at the start of this pass; a null view model
            // removes the click handler.
            this.mboundView8.setOnClickListener(viewModel == null ? null : v -> viewModel.reloadLine());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLineInfo
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
