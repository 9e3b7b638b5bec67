/*
 * Binds the location-search screen's views to a SearchLocationViewModel and a
 * SearchLocationActivity click target. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose inputs changed. The keyword flows both ways: the view model's
 * keyword LiveData fills the EditText, and typing writes back through textAttrChanged. Clicks go
 * through two cached holder objects that keep the activity and run the search or the back
 * navigation.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.content.Context
import android.view.View
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity
import com.weltenix.andsubwaypassagecode.util.hideKeyboard
import com.weltenix.andsubwaypassagecode.viewmodel.InputtipsResultListener
import com.weltenix.andsubwaypassagecode.viewmodel.SearchLocationViewModel

class ActivitySearchLocationBindingImpl : ActivitySearchLocationBinding {

    /**
     * The 6 is the slot count of the bindings array: slots 0–4 come from tagged views in the
     * layout, and slot 5 comes from the bottom_layout id registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * The 1 passed to the superclass is the number of observed fields; local field id 0 is the
     * keyword LiveData registered in executeBindings.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root, 1
    , bindings[5] as androidx.recyclerview.widget.RecyclerView
    ) {
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.tag = null
        this.topLayout = bindings[1] as android.widget.LinearLayout
        this.topLayout.tag = null
        this.llBack = bindings[2] as android.widget.FrameLayout
        this.llBack.tag = null
        this.keywordInput = bindings[3] as android.widget.EditText
        this.keywordInput.tag = null
        this.tvSearch = bindings[4] as android.widget.TextView
        this.tvSearch.tag = null
        setRootTag(root)
        // Replaces the initial -1 with only bit 0x8, which falls in both the 0xa and 0xd masks, so
        // the first pass does the one-time setup, the click bindings and the keyword text.
        invalidateAll()
    }
    /**
     * Inverse side of the two-way keyword binding: installed as the EditText's text-changed hook,
     * it copies the current text into viewModel.keyword, and if no view model or keyword is set
     * the typed text is not stored.
     */
    private val textAttrChanged = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.keyword.value
            val textString = TextViewBindingAdapter.getTextString(keywordInput)
            // Model = viewModel
            val viewModelKeyword = mViewModel
            // Model = viewModel.keyword
            val viewModelKeywordGet = viewModelKeyword?.keyword
            if (viewModelKeywordGet != null) {
                // Setting the LiveData fires onFieldChange with bit 0x1, which rebinds and writes
                // the same text back; the library's setText returns early when the text is
                // unchanged, so this does not loop.
                viewModelKeywordGet.setValue(textString)
            }
        }
    }
    /**
     * True while any dirty bit is set, that is, between a setter or field change and the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh and is the only bit that applies the status-bar
                // margin and installs the text watcher.
                mDirtyFlags = 8L
        }
        requestRebind()
    }
    /**
     * Routes the generic variable ids to the typed setters and returns false for any other id; a
     * value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, @Nullable value: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> {
                setOnClickListener(value as com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity?)
                return true
            }
            BR.viewModel -> {
                setViewModel(value as com.weltenix.andsubwaypassagecode.viewmodel.SearchLocationViewModel?)
                return true
            }
        }
        return false
    }

    override fun setOnClickListener(OnClickListener: com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x2 means the click target changed, so executeBindings re-points both cached
            // click holders at the new activity.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.weltenix.andsubwaypassagecode.viewmodel.SearchLocationViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x4 means the view model changed, so the keyword LiveData is re-registered and
            // its current value re-read.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local id 0 is the only registered field, so every other id is ignored and reported as not
     * handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelKeyWord(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    /**
     * Any fieldId other than 0 leaves the flags untouched and returns false, so no rebind follows.
     */
    private fun onChangeViewModelKeyWord(ViewModelKeyWord: androidx.lifecycle.MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val temp = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val onClickListener: SearchLocationActivity? = mOnClickListener
        val viewModel: SearchLocationViewModel? = mViewModel
        var searchClick: SearchClickListener? = null
        var backClick: BackClickListener? = null
        // Mask 0xa is 0x2 | 0x8, so the listeners are rebuilt when the click target changes or on
        // a full refresh; with a null activity both stay null and the views are bound with null
        // callbacks.
        if ((dirtyFlags and 0xaL) != 0L && onClickListener != null) {
            var searchListener = searchClickListener
            if (searchListener == null) {
                searchListener = SearchClickListener()
                searchClickListener = searchListener
            }
            searchClick = searchListener.setValue(onClickListener)
            var backListener = backClickListener
            if (backListener == null) {
                backListener = BackClickListener()
                backClickListener = backListener
            }
            backClick = backListener.setValue(onClickListener)
        }
        var keywordText: String? = null
        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: setViewModel alone gives flags 0x4; 0x4 and 0xa is
        // 0, so the click bindings are skipped, while 0x4 and 0xd is 4, so the text is refreshed.
        if ((dirtyFlags and 0xdL) != 0L) {
            val keyword: LiveData<String>? = viewModel?.keyword
            // Registering at local id 0 swaps out any observer on a previous keyword LiveData, so
            // only the current view model's keyword sets bit 0x1.
            updateLiveDataRegistration(0, keyword)
            if (keyword != null) {
                keywordText = keyword.value
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // The margin and the text watcher depend on no variable, so they are applied only when
            // bit 0x8 is set.
            marginStatusBar(this.topLayout, 10)
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, textAttrChanged)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            bindThrottleClick(this.llBack, backClick, null)
            bindThrottleClick(this.tvSearch, searchClick, null)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.keywordInput, keywordText)
        }
    }
    // dirty flag
    private var mDirtyFlags: Long = -1L
    // callbacks
    private var searchClickListener: SearchClickListener? = null
    private var backClickListener: BackClickListener? = null
    private val mboundView0: android.widget.LinearLayout;
    private val topLayout: android.widget.LinearLayout;
    private val llBack: android.widget.FrameLayout;
    private val keywordInput: android.widget.EditText;
    private val tvSearch: android.widget.TextView;
        companion object {
        // includes
        @Nullable
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        /**
         * Only bottom_layout needs an id lookup; its index 5 matches the RecyclerView slot handed
         * to the superclass.
         */
        @Nullable
        private val sViewsWithIds: android.util.SparseIntArray? = run {
            val temp = android.util.SparseIntArray()
            temp.put(R.id.bottom_layout, 5)
            temp
        }
    }
    // holder for store BinderCallBack;
    class SearchClickListener : Function0<Unit> {
        private var value : com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity? = null
        /**
         * Reads the keyword at click time from the activity's view model. An empty keyword clears
         * the results and shows a toast. A non-empty one starts an asynchronous input-tips query
         * for the current city, and its results reach the view model through
         * InputtipsResultListener. A null keyword does neither, and the keyboard is hidden in
         * every case.
         */
        override fun invoke() {
            val activity = value!!
            val model = activity.getViewModel() as SearchLocationViewModel
            val keyword = model.keyword.value
            if (keyword != null) {
                if (keyword.length == 0) {
                    model.searchResults.setValue(ArrayList())
                    model.showToast("\u8bf7\u8f93\u5165\u4f4d\u7f6e\u5173\u952e\u5b57\u540e\u641c\u7d22")
                } else {
                    // falls back to a default city when none has been chosen
                    val city = (MyApplication.appViewModel.currentCity.value as City?)?.city ?: "\u5317\u4eac\u5e02"
                    val query = InputtipsQuery(keyword, city)
                    // With the city limit on, tips are restricted to the chosen city.
                    query.setCityLimit(true)
                    val context = model.app as Context
                    val inputtips = Inputtips(context, query)
                    inputtips.setInputtipsListener(InputtipsResultListener(model))
                    inputtips.requestInputtipsAsyn()
                }
            }
            hideKeyboard(activity)
        }
        /**
         * Stores the activity and returns this holder, or null when the activity is null, so a
         * view is never given a holder with no activity to call.
         */
        fun setValue(value : com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity?) : SearchClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // holder for store BinderCallBack;
    class BackClickListener : Function0<Unit> {
        private var value : com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity? = null
        override fun invoke() : Unit = value!!.onBackPressed()
        /**
         * Same contract as SearchClickListener.setValue: a null activity yields no callback.
         */
        fun setValue(value : com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity?) : BackClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
