/*
 * Binds the city list screen's layout to an AppViewModel, a CityListViewModel and a
 * CityListActivity click target. Each setter and each observed LiveData change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and refreshes only the views whose mask matches. The search EditText is two-way: searchText
 * supplies its text, and the inverse listener writes typed text back. Two click handlers are
 * created once and reused; each holds the activity, one to filter the city list by keyword and one
 * to request location permissions.
 */
package com.weltenix.andsubwaypassagecode.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.permission.PermissionCallback
import com.welsalia.permission.PermissionRequester
import com.welsalia.permission.PermissionHelper
import com.weltenix.andsubwaypassagecode.BR
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.repository.getCityList
import com.weltenix.andsubwaypassagecode.ui.activity.CityListActivity
import com.weltenix.andsubwaypassagecode.ui.activity.FalseLambda
import com.weltenix.andsubwaypassagecode.ui.activity.RequestLocationLambda
import com.weltenix.andsubwaypassagecode.ui.activity.UnitLambda
import com.weltenix.andsubwaypassagecode.util.hideKeyboard
import com.weltenix.andsubwaypassagecode.viewmodel.AppViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.CityListViewModel

class ActivityCityListBindingImpl : ActivityCityListBinding {

    /**
     * Cached click handlers, reused across rebinds. The field without a suffix holds the
     * Function0Impl1 permission request bound to mIboundView5, and the one ending in 1 holds the
     * Function0Impl search filter bound to mIboundView2.
     */
    private var mOnClickAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler: Function0Impl1? = null
    private var mOnClickAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1: Function0Impl? = null

    // Writes the text typed into the search box back into the view model's keyword
    private val mViewModelSearchTextAndroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs on every text change once setTextWatcher has installed this listener. It does
        // nothing while no view model is set, so early typing is not stored anywhere.
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(mIboundView1)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelKeyWord = viewModel.searchText
                if (viewModelKeyWord != null) {
                    viewModelKeyWord.value = textString
                }
            }
        }
    }

    /**
     * Bit layout: 0x1 currentCity LiveData changed, 0x2 searchText LiveData changed, 0x4
     * appViewModel set, 0x8 onClickListener set, 0x10 viewModel set, 0x20 full invalidation.
     * Starting at -1 sets every bit, so any mask matches until executeBindings first clears it.
     */
    private var mDirtyFlags: Long = -1L

    // views
    private val mIboundView0: LinearLayout
    private val mIboundView1: EditText
    private val mIboundView2: TextView
    private val mIboundView3: TextView
    private val mIboundView4: TextView
    private val mIboundView5: TextView

    /**
     * mapBindings fills 8 slots: indices 0 to 5 come from the layout's binding tags, and 6 and 7
     * come from the ids listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)) {
    }

    /**
     * The 2 passed to super is the number of local observed fields, matching ids 0 and 1 used by
     * updateLiveDataRegistration and onFieldChange. Slot 7 is passed before slot 6 for the two
     * RecyclerViews.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : super(bindingComponent, root, 2
            , bindings[7] as RecyclerView
            , bindings[6] as RecyclerView
            ) {
        this.mIboundView0 = bindings[0] as LinearLayout
        // Clearing the tag drops the binding tag that mapBindings used to find this view.
        this.mIboundView0.setTag(null)
        this.mIboundView1 = bindings[1] as EditText
        this.mIboundView1.setTag(null)
        this.mIboundView2 = bindings[2] as TextView
        this.mIboundView2.setTag(null)
        this.mIboundView3 = bindings[3] as TextView
        this.mIboundView3.setTag(null)
        this.mIboundView4 = bindings[4] as TextView
        this.mIboundView4.setTag(null)
        this.mIboundView5 = bindings[5] as TextView
        this.mIboundView5.setTag(null)
        setRootTag(root)
        // Sets 0x20 so the first executeBindings fills every view and installs the text watcher.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        return false
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
                // Assigns instead of OR-ing, because every mask in executeBindings contains 0x20,
                // so this bit alone refreshes everything.
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // Any other id is reported as not set.
        if (BR.appViewModel == variableId) {
            setAppViewModel(variable as AppViewModel?)
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener(variable as CityListActivity?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as CityListViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Marks 0x4 so the next rebind re-reads currentCity and moves its observer to the new model.
     * Nothing is drawn until executeBindings runs.
     */
    override fun setAppViewModel(AppViewModel: AppViewModel?) {
        this.mAppViewModel = AppViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.appViewModel)
        super.requestRebind()
    }

    /**
     * Marks 0x8, which only the click-handler blocks (mask 0x28) test.
     */
    override fun setOnClickListener(OnClickListener: CityListActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Marks 0x10, so the next rebind observes the new model's searchText and copies its value into
     * the EditText.
     */
    override fun setViewModel(ViewModel: CityListViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Flags are swapped out under the lock, so a setter called during the rebind sets a fresh
        // bit for the next pass and the bit is not lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val appViewModel: AppViewModel? = mAppViewModel
        val onClickListener: CityListActivity? = mOnClickListener
        val viewModel: CityListViewModel? = mViewModel
        var appViewModelCurrentCityCity: String? = null
        var currentCityVisible: Boolean = false
        var noCityVisible: Boolean = false
        var androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler: Function0Impl1? = null
        var androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1: Function0Impl? = null
        var viewModelSearchText: String? = null

        // 0x25 = 0x20 | 0x4 | 0x1: full invalidation, a new appViewModel or a currentCity change.
        // A null model or null value leaves the city text null and marks the no-city view visible.
        if ((dirtyFlags and 0x25L) != 0L) {
            // read appViewModel.currentCity
            val appViewModelCurrentCity = appViewModel?.currentCity
            // Registers the LiveData under local id 0 and replaces any earlier registration, so
            // later changes reach onFieldChange as id 0.
            updateLiveDataRegistration(0, appViewModelCurrentCity)
            val currentCity: City? = appViewModelCurrentCity?.value
            // read appViewModel.currentCity.city
            appViewModelCurrentCityCity = currentCity?.city
            currentCityVisible = currentCity != null
            noCityVisible = currentCity == null
        }
        // 0x28 = 0x20 | 0x8. If onClickListener is null, both handlers stay null and null is
        // passed to bindThrottleClick.
        if ((dirtyFlags and 0x28L) != 0L && onClickListener != null) {
            androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1 = mOnClickAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1
            if (androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1 == null) {
                androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1 = Function0Impl()
                mOnClickAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1 = androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1
            }
            // setValue only swaps the activity the reused handler calls.
            androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1 = androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1.setValue(onClickListener)
            androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler = mOnClickAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler
            if (androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler == null) {
                androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler = Function0Impl1()
                mOnClickAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler = androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler
            }
            androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler = androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler.setValue(onClickListener)
        }
        // 0x32 = 0x20 | 0x10 | 0x2. Example: setViewModel alone sets 0x10, so this block and the
        // setText below run, but the 0x20 text-watcher block does not.
        if ((dirtyFlags and 0x32L) != 0L) {
            // read viewModel.keyWord
            val viewModelKeyWord = viewModel?.searchText
            updateLiveDataRegistration(1, viewModelKeyWord)
            viewModelSearchText = viewModelKeyWord?.value
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.mIboundView1, viewModelSearchText)
        }
        // The inverse listener is installed only on full invalidation, meaning once after
        // construction and again after each invalidateAll.
        if ((dirtyFlags and 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mIboundView1, null, null, null, mViewModelSearchTextAndroidTextAttrChanged)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            bindThrottleClick(this.mIboundView2, androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler1, null)
            bindThrottleClick(this.mIboundView5, androidViewOnClickListenerPerformClickLambdaJvm8BoxedHandler, null)
        }
        if ((dirtyFlags and 0x25L) != 0L) {
            // The no-city view and the city name view always receive opposite visibility flags.
            isShow(this.mIboundView3, noCityVisible, null, null, null)
            TextViewBindingAdapter.setText(this.mIboundView4, appViewModelCurrentCityCity)
            isShow(this.mIboundView4, currentCityVisible, null, null, null)
        }
    }

    /**
     * Routes LiveData changes by the local id given to updateLiveDataRegistration. An unknown id
     * reports no change, so no rebind is scheduled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeAppViewModelCurrentCity(`object` as MutableLiveData<City>?, fieldId)
            }
            1 -> {
                return onChangeViewModelKeyWord(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeAppViewModelCurrentCity(AppViewModelCurrentCity: MutableLiveData<City>?, fieldId: Int): Boolean  {
        // LiveData changes arrive with BR._all. Only then is the bit set and true returned, which
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelKeyWord(ViewModelKeyWord: MutableLiveData<String>?, fieldId: Int): Boolean  {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // callback impls
    // Filters the city list by the entered keyword
    class Function0Impl : Function0<Unit> {
        private var value: CityListActivity? = null
        /**
         * Requires a set activity and a non-null searchText value, because the !! calls throw
         * otherwise. An empty keyword shows a toast and restores the full list. Otherwise the full
         * list is reloaded and only cities whose name contains the keyword are kept,
         * case-sensitively: keyword "an" keeps a city whose name contains "an" and drops the rest.
         * The keyboard is hidden in both cases.
         */
        override fun invoke() {
            val CityListActivity = value.let { it }!!
            val viewModel = CityListActivity.getViewModel() as CityListViewModel
            val text = viewModel.searchText.value!!
            if (text.isEmpty()) {
                viewModel.showToast("请输入关键字")
                viewModel.allCities.value = getCityList(viewModel.app)
            } else {
                val allCity = getCityList(viewModel.app)
                val searchCity = ArrayList<City>()
                allCity.forEach {
                    if (it.city.contains(text)) {
                        searchCity.add(it)
                    }
                }
                viewModel.allCities.value = searchCity
            }
            hideKeyboard(CityListActivity)
        }

        /**
         * Returns null for a null activity, so the caller binds no handler; otherwise it returns
         * this same instance.
         */
        fun setValue(value: CityListActivity?) : Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // callback impls
    // Asks for the location permissions before locating
    class Function0Impl1 : Function0<Unit> {
        private var value: CityListActivity? = null
        /**
         * Shows the permission description first, then requests both location permissions through
         * PermissionHelper. The RequestLocationLambda built for this activity goes in as the third
         * callback argument.
         */
        override fun invoke() {
            val cityListActivity = value!!
            val permissions = listOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
            val onGranted = RequestLocationLambda(cityListActivity)
            PermissionRequester.showDescription(
                cityListActivity, permissions,
                "\u5b9a\u4f4d\u6743\u9650\u4f7f\u7528\u8bf4\u660e:\u9700\u8981\u5f00\u542f\u5b9a\u4f4d\u6743\u9650\uff0c\u624d\u80fd\u4f7f\u7528\u5b9a\u4f4d\u529f\u80fd "
            )
            val permissionHelper = PermissionHelper(cityListActivity)
            permissionHelper.permission(permissions)
            permissionHelper.request(PermissionCallback(FalseLambda, cityListActivity, onGranted, UnitLambda))
        }

        fun setValue(value: CityListActivity?) : Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * These views have ids but no binding expressions, so mapBindings finds them by id:
         * rvHotCity goes into slot 6 and rvCity into slot 7.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.rvHotCity, 6)
            put(R.id.rvCity, 7)
        }
    }
}
