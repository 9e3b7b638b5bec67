/*
 * Connects the bus-time layout to a BusTimeViewModel. The view model's getCurrentLine() LiveData
 * sets the HeadBar title through DataBindingAdapterKt.setHeadTitle, and its getSelectedStation()
 * LiveData sets the TextView text. mDirtyFlags records what has changed: LiveData callbacks,
 * setViewModel and invalidateAll set bits, and executeBindings reads and clears them under the
 * same lock. It then re-reads only the branches whose masks match. The RecyclerView found by id is
 * handed to the abstract parent and never written here.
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
import com.weltenix.andsubwaypassagecode.ui.view.HeadBar;

public class ActivityBusTimeBindingImpl extends ActivityBusTimeBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id is stored at binding slot 3, which the private constructor casts
        // to RecyclerView and passes to the parent.
        sViewsWithIds.put(2131231990, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HeadBar mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityBusTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array: slots 0 to 2 for the tagged
        // views read below, and slot 3 for the view looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBusTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are LiveData slots 0 and 1 as used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.weltenix.andsubwaypassagecode.ui.view.HeadBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views before any variable
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 4 (0x10). Every mask in executeBindings (0x1b,
                // 0x19, 0x1a) contains 0x10, so both branches run.
                mDirtyFlags = 0x10L;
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
        // localFieldId is the index given to updateLiveDataRegistration: 0 is the line LiveData
        // and 1 is the title LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineName(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelTitle(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLineName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLineName, int fieldId) {
        // Only a whole-value change (BR._all) marks the view dirty; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // it was ignored.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.weltenix.andsubwaypassagecode.ui.activity.BusTimeActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.BusTimeActivity OnClickListener) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads it.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in both the 0x19 and 0x1a masks, so a new view model re-reads and
            // re-registers both LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a change that arrives while
            // binding sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel viewModel = mViewModel;
        java.lang.String viewModelLineNameGetValue = null;
        java.lang.String stringValue = null;

        // 0x1b is the union of both branch masks. Example: if only the title changed (0x2), then
        // 0x2 & 0x19 is 0, so the line is skipped, while 0x2 & 0x1a is nonzero, so the title is
        // re-read.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLineName = null;
                        if (viewModel != null) {
                            // read viewModel.lineName
                            viewModelLineName = viewModel.getCurrentLine();
                        }
                        // Called even with null, so replacing or clearing the view model drops the
                        // observer on the previous LiveData.
                        updateLiveDataRegistration(0, viewModelLineName);


                        if (viewModelLineName != null) {
                            // read viewModel.lineName.getValue()
                            viewModelLineNameGetValue = viewModelLineName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getSelectedStation();
                        }
                        updateLiveDataRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            stringValue = viewModelTitle.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same mask as the read above, so viewModelLineNameGetValue is the value just read, or
            // null when the view model or its LiveData is null.
            DataBindingAdapterKt.setHeadTitle(this.mboundView1, viewModelLineNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lineName
        flag 1 (0x2L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
