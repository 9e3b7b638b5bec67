/*
 * Binds the bus search screen's views to a BusSearchViewModel and a BusSearchActivity click
 * listener, with two-way binding on the keyword field. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * updates just the views whose inputs changed, and re-registers observers on the keyword and
 * search-result LiveData. The EditText writes typed text back to searchKeyword through an inverse
 * listener. Two click stubs route back and search taps to the activity, and the search stub starts
 * the bus-line query for the current city.
 */
package com.weltenix.andsubwaypassagecode.databinding;

import com.weltenix.andsubwaypassagecode.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltenix.andsubwaypassagecode.util.ActivityUtilKt;

@SuppressWarnings("unchecked")
public class ActivityBusSearchBindingImpl extends com.weltenix.andsubwaypassagecode.databinding.ActivityBusSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the recent-search RecyclerView's id to slot 7 of the bindings array so mapBindings
        // can find it by id; that view has no binding expression and so has no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltenix.andsubwaypassagecode.R.id.recentSearchRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the text into viewModel.searchKeyword. It
        // does nothing if the view model or that LiveData is null, so text typed before
        // setViewModel is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.getValue()
            //         is viewModel.searchKeyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel viewModel = mViewModel;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.searchKeyword != null
                viewModelSearchKeywordJavaLangObjectNull = (viewModel.getSearchKeyword()) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    // Setting the LiveData fires the keyword observer (local id 0), which sets bit
                    // 0x1 and leads to a setText at the next bind carrying the same text.
                    viewModel.getSearchKeyword().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Cached click stubs, created on the first bind that has a listener and then re-pointed at the
     * current listener whenever bit 0x4 or 0x10 is set.
     */
    private SearchClickFunction mOnClickListenerSearchClickFunction;
    private BackClickFunction mOnClickListenerBackClickFunction;
    /**
     * Bit layout: 0x1 keyword LiveData changed, 0x2 search results changed, 0x4 click listener
     * set, 0x8 view model set, 0x10 full rebind. The value starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout must yield 8 views; slots 0 to 6 come from binding tags and slot 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed fields, matching local ids 0 and 1 used in onFieldChange and
        // updateLiveDataRegistration; bindings[7] and bindings[6] are the two RecyclerViews handed
        // to the base class.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup stops the view from being matched again as a binding
        // placeholder.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSearch.setTag(null);
        setRootTag(root);
        // Queues the first bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes 0x10, so a full
                // rebind recomputes all views and also installs the one-time text watcher and
                // margin.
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

    /**
     * Lets generic code set a variable by its BR id. It returns false and changes nothing for ids
     * this layout does not declare; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-point both click stubs and rebind the two
            // clickable views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next bind re-read both LiveData fields from the new view model and
            // move their observers onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 is searchKeyword and 1 is
        // searchResults. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResult((androidx.lifecycle.MutableLiveData<java.util.List<com.weltenix.andsubwaypassagecode.model.BusLine>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only fieldId 0, the whole-object change a LiveData reports, sets the keyword bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResult(androidx.lifecycle.MutableLiveData<java.util.List<com.weltenix.andsubwaypassagecode.model.BusLine>> ViewModelSearchResult, int fieldId) {
        // Same rule as for the keyword, setting the search-results bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // mid-bind sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGetValue = null;
        com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity onClickListener = mOnClickListener;
        com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        boolean viewModelSearchResultSizeIsZero = false;
        boolean viewModelSearchResultSizeMoreThenZero = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.weltenix.andsubwaypassagecode.model.BusLine>> viewModelSearchResult = null;
        java.util.List<com.weltenix.andsubwaypassagecode.model.BusLine> viewModelSearchResultGetValue = null;
        int viewModelSearchResultSize = 0;
        SearchClickFunction onClickListenerSearchClickFunction = null;
        BackClickFunction onClickListenerBackClickFunction = null;

        // Mask 0x14 means listener set or full rebind. With a null listener both stub locals stay
        // null, so the clickable views receive null handlers.
        if ((dirtyFlags & 0x14L) != 0) {



                if (onClickListener != null) {
                    // reuse the cached click handlers, bound to the current listener
                    onClickListenerSearchClickFunction = ((mOnClickListenerSearchClickFunction == null) ? (mOnClickListenerSearchClickFunction = new SearchClickFunction()) : mOnClickListenerSearchClickFunction).setValue(onClickListener);
                    onClickListenerBackClickFunction = ((mOnClickListenerBackClickFunction == null) ? (mOnClickListenerBackClickFunction = new BackClickFunction()) : mOnClickListenerBackClickFunction).setValue(onClickListener);
                }
        }
        // Mask 0x1b covers every bit except the listener bit, because both LiveData reads depend
        // on the view model.
        if ((dirtyFlags & 0x1bL) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Mask 0x19 means keyword changed, view model set, or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.searchKeyword
                        viewModelKeyword = viewModel.getSearchKeyword();
                    }
                    // Registers, moves or, when given null, removes the observer for local id 0,
                    // so a new view model's LiveData is watched and the old one is dropped.
                    updateLiveDataRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.searchKeyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }
            }
            // Mask 0x1a means results changed, view model set, or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.searchResults
                        viewModelSearchResult = viewModel.getSearchResults();
                    }
                    updateLiveDataRegistration(1, viewModelSearchResult);


                    if (viewModelSearchResult != null) {
                        // read viewModel.searchResults.getValue()
                        viewModelSearchResultGetValue = viewModelSearchResult.getValue();
                    }


                    // A missing view model, LiveData or list leaves the size at 0, which counts as
                    // empty. For example, 3 results give moreThanZero true and isZero false, while
                    // a null list gives isZero true and moreThanZero false.
                    if (viewModelSearchResultGetValue != null) {
                        // read viewModel.searchResults.getValue().size()
                        viewModelSearchResultSize = viewModelSearchResultGetValue.size();
                    }

                // read viewModel.searchResults.getValue().size() > 0
                viewModelSearchResultSizeMoreThenZero = (viewModelSearchResultSize) > (0);
                // read viewModel.searchResults.getValue().size() == 0
                viewModelSearchResultSizeIsZero = (viewModelSearchResultSize) == (0);
            }
        }
        // Runs only on a full rebind: it applies the status-bar margin of 10 on the header and
        // attaches the text watcher that drives the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            com.weltenix.andsubwaypassagecode.databinding.DataBindingAdapterKt.marginStatusBar(this.mboundView1, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Back goes to mboundView2 and search goes to mboundView4; a null stub leaves the view
            // without a click handler.
            BaseBingAdapterKt.bindThrottleClick(this.mboundView2, onClickListenerBackClickFunction, null);
            BaseBingAdapterKt.bindThrottleClick(this.mboundView4, onClickListenerSearchClickFunction, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs for keyword changes the inverse listener itself caused.
            // TextViewBindingAdapter.setText skips the update when the content is unchanged, which
            // keeps the two-way loop from rewriting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The empty-state layout receives isZero and the result list receives moreThanZero;
            // since the size is never negative, exactly one of the two gets true.
            BaseBingAdapterKt.isShow(this.mboundView5, viewModelSearchResultSizeIsZero, null, null, null);
            BaseBingAdapterKt.isShow(this.rvSearch, viewModelSearchResultSizeMoreThenZero, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class BackClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity value;
        public kotlin.Unit invoke() {
            this.value.onBackPressed();

            return null;
        }
        /**
         * Returns null for a null activity, so the caller binds no handler instead of one that
         * points nowhere.
         */
        public BackClickFunction setValue(com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
    }
    public static class SearchClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity value;
        /**
         * Search click: a null or empty keyword shows a prompt; any other keyword is searched.
         */
        public kotlin.Unit invoke() {
            com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity onClickListener = value;
            com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel viewModel = (com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel) onClickListener.getViewModel();
            String keyword = viewModel.getSearchKeyword().getValue();
            // The keyboard is hidden afterwards on every path, including the empty-keyword one.
            if (keyword == null || keyword.isEmpty()) {
                viewModel.showToast("请输入路线关键字");
            } else {
                // A search needs the current city from the application-level view model. If the
                // city or its id is null, no search starts and no toast is shown.
                com.weltenix.andsubwaypassagecode.model.City currentCity = com.weltenix.andsubwaypassagecode.app.MyApplication.Companion.getAppViewModel().getCurrentCity().getValue();
                if (currentCity != null) {
                    String cityId = currentCity.getCityid();
                    if (cityId != null) {
                        viewModel.showToast("正在搜索");
                        com.weltenix.andsubwaypassagecode.viewmodel.SearchBusesRequest request = new com.weltenix.andsubwaypassagecode.viewmodel.SearchBusesRequest(keyword, viewModel, cityId);
                        // The request is launched first, and then success and error blocks, each
                        // holding the view model, are attached to the returned launcher.
                        com.welsalia.base.coroutine.CoroutineLauncher launcher = viewModel.launch(request);
                        com.weltenix.andsubwaypassagecode.viewmodel.SearchBusLineSuccessBlock successBlock = new com.weltenix.andsubwaypassagecode.viewmodel.SearchBusLineSuccessBlock(viewModel);
                        launcher.onSuccess(successBlock);
                        com.weltenix.andsubwaypassagecode.viewmodel.SearchBusLineErrorBlock errorBlock = new com.weltenix.andsubwaypassagecode.viewmodel.SearchBusLineErrorBlock(viewModel);
                        launcher.onError(errorBlock);
                    }
                }
            }
            // Hide keyboard
            ActivityUtilKt.hideKeyboard(onClickListener);
            return null;
        }
        /**
         * Returns null for a null activity, so the search view is bound with no handler.
         */
        public SearchClickFunction setValue(com.weltenix.andsubwaypassagecode.ui.activity.BusSearchActivity value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
    }
}
