/*
 * Keeps the views of the home screen layout in step with an AppViewModel, a HomeViewModel and a
 * HomeFragment click target. Setters and LiveData callbacks only OR bits into a shared dirty mask
 * under the instance lock. executeBindings later snapshots and clears that mask, then re-reads
 * only the sources whose bits are set. LiveData values are registered under local ids 0 to 2,
 * which onFieldChange maps back to bits, and three small holder classes forward clicks to the
 * fragment. The constructor maps eleven views, gives the RecyclerView to the superclass and starts
 * with a full rebind.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.weltenix.andsubwaypassagecode.model.City
import com.weltenix.andsubwaypassagecode.ui.fragment.HomeFragment
import com.weltenix.andsubwaypassagecode.viewmodel.AppViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.BaseViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.HomeViewModel

open class FragmentHomeBindingImpl : FragmentHomeBinding {

    /**
     * Each holder is created once and reused on later rebinds; setValue swaps in the latest
     * HomeFragment.
     */
    private var mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickLocationKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickSearchLineKotlinJvmFunctionsFunction0: Function0Impl2? = null
    // Dirty bits: 0x1 location flag, 0x2 isEmpty, 0x4 current city, 0x8 appViewModel,
    // 0x10 click listener, 0x20 viewModel, 0x40 full rebind
    private var mDirtyFlags: Long
    /**
     * Views looked up by their index in the bindings array; their tags are cleared in the
     * constructor.
     */
    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.LinearLayout
    private val mboundView2: com.hjq.shape.view.ShapeButton
    private val mboundView3: android.widget.TextView
    private val mboundView4: android.widget.FrameLayout
    private val mboundView5: android.widget.LinearLayout
    private val mboundView6: android.widget.TextView
    private val mboundView7: com.hjq.shape.layout.ShapeLinearLayout
    private val mboundView8: android.widget.LinearLayout
    private val mboundView9: android.widget.LinearLayout

    /**
     * Any set bit, including the full-rebind bit set by invalidateAll, means executeBindings still
     * has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this){
            if (mDirtyFlags != 0L) return true
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 is part of every mask tested in
            // executeBindings, so other bits add nothing once it is set.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }
    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is
     * isLocated, 1 is finishState, 2 is currentCity. Unknown ids return false, so no rebind is
     * asked for.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int)=when(localFieldId) {
        0 -> onChangeAppViewModelLatLonPointByLocation(observable as MutableLiveData<Boolean>?, fieldId)
        1 -> onChangeViewModelIsEmpty(observable as LiveData<Boolean?>?, fieldId)
        2 -> onChangeAppViewModelCurrentCity(observable as MutableLiveData<City?>?, fieldId)
        else -> false
    }
    private fun onChangeAppViewModelLatLonPointByLocation(AppViewModelLatLonPointByLocation: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // fieldId 0 reports a change of the whole observed value; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsEmpty(ViewModelIsEmpty: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeAppViewModelCurrentCity(
        AppViewModelCurrentCity: MutableLiveData<City?>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x8 makes executeBindings re-read both isLocated and currentCity from the new model
     * before the rebind is scheduled.
     */
    override fun setAppViewModel(appViewModel: AppViewModel?) {
        this.mAppViewModel = appViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.appViewModel)
        super.requestRebind()
    }
    /**
     * Bit 0x20 makes executeBindings re-read finishState and register its LiveData again.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    /**
     * Bit 0x10 refreshes the click holders and rebinds every click handler.
     */
    override fun setOnClickListener(onClickListener: HomeFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    public override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear under the lock, so bits set by changes that arrive during binding are
        // kept for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var androidxDatabindingAdaptersTextViewBindingAdapter0Boolean: Boolean = false
        var androidxDatabindingAdaptersTextViewBindingAdapter0Boolean1: Boolean = false
        var appViewModelCurrentCityNameCityNull: Boolean = false
        var androidxDatabindingAdaptersTextViewBindingAdapter0CharSequence: String? = null
        var viewModelIsEmptyBoolean: Boolean = false
        var appViewModel: AppViewModel? = mAppViewModel
        var onClickListener: HomeFragment? = mOnClickListener
        // Typed as BaseViewModel; only its finishState is read below.
        var viewModel: BaseViewModel? = mViewModel
        var invOnClickListenerClickGetCity: Function0Impl? = null
        var appViewModelCurrentCity: LiveData<City?>? = null
        var invOnClickListenerSearchLine: Function0Impl2? = null
        var invOnClickListenerLocation: Function0Impl1? = null
        var viewModelIsEmpty: LiveData<Boolean?>? = null
        var appViewModelLatLonPointByLocation: LiveData<Boolean?>? = null
        // Guard 0x4D covers bits 0x1, 0x4, 0x8 and 0x40. Example: a currentCity change alone gives
        // 0x4, which passes 0x4C but not 0x49, so isLocated is neither re-read nor re-registered.
        if (dirtyFlags and 0x4D != 0L) {
            if (dirtyFlags and 0x49 != 0L) {
                appViewModelLatLonPointByLocation = appViewModel?.isLocated
                // Registration under id 0 ties later value changes of this LiveData back to bit
                // 0x1 through onFieldChange.
                updateLiveDataRegistration(0, appViewModelLatLonPointByLocation)
                // safeUnbox turns null into false, so an unknown location state counts as not
                // located and this flag becomes true.
                androidxDatabindingAdaptersTextViewBindingAdapter0Boolean = !safeUnbox(appViewModelLatLonPointByLocation?.value)
            }
            if (dirtyFlags and 0x4C != 0L) {
                appViewModelCurrentCity = appViewModel?.currentCity
                updateLiveDataRegistration(2, appViewModelCurrentCity)
                val appViewModelCurrentCityGetValue = appViewModelCurrentCity?.getValue()
                // Two complementary flags, one for no city and one for a city present; the city
                // name stays null when no city is set.
                val appViewModelCurrentCityNameCityNull1 = (appViewModelCurrentCityGetValue == null)
                androidxDatabindingAdaptersTextViewBindingAdapter0Boolean1 = (appViewModelCurrentCityGetValue != null)
                androidxDatabindingAdaptersTextViewBindingAdapter0CharSequence = appViewModelCurrentCityGetValue?.city
                appViewModelCurrentCityNameCityNull = appViewModelCurrentCityNameCityNull1
            }
        }
        // With a null onClickListener the holders are left alone and all three handler locals stay
        // null, so null reaches bindThrottleClick.
        if (dirtyFlags and 0x50 != 0L && onClickListener != null) {
            if (mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0 = Function0Impl()
            }
            // setValue returns the holder itself for a non-null fragment; the !! holds because the
            // field was filled just above.
            invOnClickListenerClickGetCity = mOnClickListenerClickGetCityKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
            if (mOnClickListenerClickLocationKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickLocationKotlinJvmFunctionsFunction0 = Function0Impl1()
            }
            invOnClickListenerLocation = mOnClickListenerClickLocationKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
            if (mOnClickListenerClickSearchLineKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickSearchLineKotlinJvmFunctionsFunction0 = Function0Impl2()
            }
            invOnClickListenerSearchLine = mOnClickListenerClickSearchLineKotlinJvmFunctionsFunction0!!.setValue(onClickListener)
        }
        if (dirtyFlags and 0x62 != 0L) {
            // Reads finishState although the local is named after emptiness; a null viewModel
            // gives a null LiveData and the flag stays false.
            viewModelIsEmpty = viewModel?.finishState
            updateLiveDataRegistration(1, viewModelIsEmpty)
            viewModelIsEmptyBoolean = safeUnbox(viewModelIsEmpty?.value)
        }
        if (dirtyFlags and 0x4C != 0L) {
            // mboundView1 and mboundView4 receive opposite values for the same city state.
            isShow(mboundView1, appViewModelCurrentCityNameCityNull, null, null, null)
            isShow(mboundView4, androidxDatabindingAdaptersTextViewBindingAdapter0Boolean1, null, null, null)
            TextViewBindingAdapter.setText(mboundView6, androidxDatabindingAdaptersTextViewBindingAdapter0CharSequence)
        }
        if (dirtyFlags and 0x50 != 0L) {
            // The location handler is shared by mboundView2 and mboundView9, and the get-city
            // handler by mboundView3 and mboundView5.
            bindThrottleClick(this.mboundView2, invOnClickListenerLocation, null)
            bindThrottleClick(this.mboundView3, invOnClickListenerClickGetCity, null)
            bindThrottleClick(this.mboundView5, invOnClickListenerClickGetCity, null)
            bindThrottleClick(this.mboundView7, invOnClickListenerSearchLine, null)
            bindThrottleClick(this.mboundView9, invOnClickListenerLocation, null)
        }
        if (dirtyFlags and 0x62 != 0L) {
            isVisible(mboundView8, viewModelIsEmptyBoolean, null, null, null)
        }
        if (dirtyFlags and 0x49 != 0L) {
            // mboundView9 receives true when isLocated holds false or null.
            isShow(mboundView9, androidxDatabindingAdaptersTextViewBindingAdapter0Boolean, null, null, null)
        }
    }
    /**
     * Holder for clickGetCity. invoke relies on a non-null fragment, which holds because
     * executeBindings only calls setValue with a non-null listener.
     */
    class Function0Impl : () -> Unit {
        private var value: HomeFragment? = null
        override fun invoke(){
            this.value!!.clickGetCity()
        }
        fun setValue(value: HomeFragment?): Function0Impl?{
            this.value = value
            // Returns null for a null fragment, so no handler is bound to a missing target.
            return(if (value == null) null else this)
        }
    }
    /**
     * Holder for clickLocation, with the same null rule as Function0Impl.
     */
    class Function0Impl1 : () -> Unit {
        private var value: HomeFragment? = null
        override fun invoke(){
            this.value!!.clickLocation()
        }
        fun setValue(value: HomeFragment?): Function0Impl1?{
            this.value = value
            return(if (value == null) null else this)
        }
    }
    /**
     * Holder for clickSearchLine, with the same null rule as Function0Impl.
     */
    class Function0Impl2 : () -> Unit {
        private var value: HomeFragment? = null
        override fun invoke(){
            this.value!!.clickSearchLine()
        }
        fun setValue(value: HomeFragment?): Function0Impl2?{
            this.value = value
            return(if (value == null) null else this)
        }
    }
    /**
     * Routes each known BR id to its typed setter; a value of the wrong type for a known id fails
     * the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?)=
        when {
            // Any other id returns false so the caller knows it was not consumed.
            BR.appViewModel==variableId -> {
                this.setAppViewModel(variable as AppViewModel?)
                true
            }
            BR.onClickListener==variableId -> {
                this.setOnClickListener(variable as HomeFragment?)
                true
            }
            BR.viewModel==variableId -> {
                this.setViewModel(variable as HomeViewModel?)
                true
            }
            else -> false
        }
    companion object {
        /**
         * No included layouts. The only id-only view is the RecyclerView, stored at index 10 after
         * the bound views 0 to 9.
         */
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray
        init {
            sViewsWithIds=android.util.SparseIntArray().apply {
                put(com.weltenix.andsubwaypassagecode.R.id.recyclerView, 10)
            }
        }
    }
    /**
     * Maps 11 views under root into an array, then hands that array to the private constructor.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View):this(bindingComponent,root, mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds))
    /**
     * 3 is the number of local LiveData ids handled by onFieldChange; index 10 gives the
     * superclass its RecyclerView.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>):super(bindingComponent,root,3, bindings[10] as RecyclerView){
        // Starts with every bit set; invalidateAll at the end narrows this to the full-rebind bit
        // and requests the first bind.
        mDirtyFlags=-0x1L
        mboundView0 = bindings[0] as android.widget.FrameLayout
        // Each tag is cleared after lookup, and setRootTag then tags the root with this binding.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as android.widget.LinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as com.hjq.shape.view.ShapeButton
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as android.widget.TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as android.widget.FrameLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as android.widget.LinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as android.widget.TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as com.hjq.shape.layout.ShapeLinearLayout
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as android.widget.LinearLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as android.widget.LinearLayout
        mboundView9.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
