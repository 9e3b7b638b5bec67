/*
 * Keeps the search EditText and the view model's searchText LiveData in step in both directions.
 * setVm marks bit 0x8 and a LiveData change marks bit 0x1. Either mark leads executeBindings to
 * copy the LiveData value into inputText and observe that LiveData in local slot 0. On a full
 * invalidate, executeBindings also installs a text watcher. The watcher sends each edit back into
 * searchText through the inverse listener. onclickAdd and page are only stored.
 */
package com.altetec.ontime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the city search: the input text is two-way bound to vm.searchText, the keyword the page searches for.
 */
public class FragmentSearchCityBindingImpl extends FragmentSearchCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 receive the recycler view and the search layout; slot 0 is the root and
        // slot 1 is inputText, whose tag the constructor clears.
        sViewsWithIds.put(com.altetec.ontime.R.id.recyclerView, 2);
        sViewsWithIds.put(com.altetec.ontime.R.id.search_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchText.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // Reads mVm into a local once, so the null check and the write use the same instance.
            com.altetec.ontime.module.search.SearchVm vm = mVm;
            if (vm != null && vm.getSearchText() != null) {
                // The LiveData then notifies this binding, and the rebind calls setText with the
                // same string. TextViewBindingAdapter.setText leaves the view unchanged when the
                // text already matches, which ends the loop and keeps the cursor in place.
                vm.getSearchText().setValue(callbackArg_0);
            }
        }
    };

    public FragmentSearchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: root, inputText, recycler view and search layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the searchText LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10, which triggers both branches of executeBindings: the text branch
                // tests 0x19, which contains 0x10, and the watcher branch tests 0x10 alone.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.altetec.ontime.BR.onclickAdd == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (com.altetec.ontime.BR.page == variableId) {
            setPage((com.altetec.ontime.module.search.SearchCityFragment) variable);
        }
        else if (com.altetec.ontime.BR.vm == variableId) {
            setVm((com.altetec.ontime.module.search.SearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.altetec.ontime.module.search.SearchCityFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setVm(@Nullable com.altetec.ontime.module.search.SearchVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass reload searchText from the new vm and move the
            // observation to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that vm changed, then schedules the rebind.
        notifyPropertyChanged(com.altetec.ontime.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the searchText LiveData, registered through
                // updateLiveDataRegistration(0, ...), so the cast matches what was registered.
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        // LiveData changes arrive with BR._all. Marking 0x1 and returning true lets the base class
        // schedule a rebind; any other id is ignored.
        if (fieldId == com.altetec.ontime.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read outside the lock. A setVm that runs during this pass sets 0x8 again and
        // causes another pass.
        com.altetec.ontime.module.search.SearchVm vm = mVm;
        java.lang.String vmSearchTextGetValue = null;

        // 0x19 = 0x1 (searchText changed) | 0x8 (vm replaced) | 0x10 (full invalidate). Example:
        // after setVm only 0x8 is set, and 0x8 & 0x19 = 0x8, so the text is reloaded. The watcher
        // branch needs 0x10, so it is not run again.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
            if (vm != null) {
                vmSearchText = vm.getSearchText();
            }
            // Runs even when vmSearchText is null, so observation of a previous vm's LiveData is
            // dropped. LiveData updates reach the binding only after a lifecycle owner has been
            // set on it.
            updateLiveDataRegistration(0, vmSearchText);
            if (vmSearchText != null) {
                vmSearchTextGetValue = vmSearchText.getValue();
            }
            // A null value (no vm, no LiveData or no value yet) is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, vmSearchTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The three plain callbacks are null; the watcher only forwards changes to
            // inputTextandroidTextAttrChanged. It is attached only on a pass that includes 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSearchText
        flag 1 (0x2L): onclickAdd
        flag 2 (0x4L): page
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
