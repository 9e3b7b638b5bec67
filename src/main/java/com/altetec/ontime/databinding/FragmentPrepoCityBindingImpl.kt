/*
 * Binds the prepo-city layout's views to a PrepoCityFragment page, a view model and the location
 * LiveData of LocationWeatherHelper. The setters and the LiveData observer OR bits into
 * mDirtyFlags under a lock and then request a rebind. executeBindings takes a snapshot of the
 * flags, clears them, and refreshes only the view groups whose bits are set. Bit 0x1 is the
 * location value, 0x2 the vm, 0x8 the page and 0x10 a full invalidation, which every mask
 * includes. The six click listeners are nested classes cached on this binding and pointed at the
 * current page each time the page bits fire.
 */
package com.altetec.ontime.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.adapter.bindLocationText
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.base.PublicVm
import com.altetec.ontime.module.prepo.AllCityFragment
import com.altetec.ontime.module.prepo.PerpoVm
import com.altetec.ontime.module.prepo.PermissionDeniedAction
import com.altetec.ontime.module.prepo.PermissionDeniedCallback
import com.altetec.ontime.module.prepo.PrepoCityFragment
import com.altetec.ontime.module.prepo.RefreshVmAction
import com.altetec.ontime.module.prepo.ShowCityDialogAction
import com.altetec.ontime.module.search.SearchCityFragment
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.LocationWeatherHelper
import com.altetec.ontime.module.utils.PcaRegionManager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import bindingadapter.ViewBindingAdapter2
import toast.ToastHelper

class FragmentPrepoCityBindingImpl : FragmentPrepoCityBinding {

    // region 构造器
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    /**
     * The bindings array comes from mapBindings. Indices 1, 10, 12 and 11 go to the superclass,
     * and 0 to 9 fill the private fields below. The 1 passed up is the number of observed fields,
     * which matches the single LiveData slot 0. Clearing each view's tag removes the layout's
     * binding tags, and invalidateAll schedules the first full bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1,
        bindings[1] as ImageView,
        bindings[10] as TextView,
        bindings[12] as RecyclerView,
        bindings[11] as TextView
    ) {
        this.back.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.overText = bindings[2] as TextView
        this.overText.setTag(null)
        this.searchLayout = bindings[3] as QMUIRoundLinearLayout
        this.searchLayout.setTag(null)
        this.indexLayout = bindings[4] as LinearLayout
        this.indexLayout.setTag(null)
        this.locationButton = bindings[5] as QMUIRoundButton
        this.locationButton.setTag(null)
        this.tipLayout = bindings[6] as ConstraintLayout
        this.tipLayout.setTag(null)
        this.calibrateButton = bindings[7] as QMUIRoundButton
        this.calibrateButton.setTag(null)
        this.backLocationLayout = bindings[8] as QMUIRoundFrameLayout
        this.backLocationLayout.setTag(null)
        this.locationText = bindings[9] as TextView
        this.locationText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    // endregion

    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickBackLocationAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickCalibrateAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickOverAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any bind runs.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val overText: TextView
    private val searchLayout: QMUIRoundLinearLayout
    private val indexLayout: LinearLayout
    private val locationButton: QMUIRoundButton
    private val tipLayout: ConstraintLayout
    private val calibrateButton: QMUIRoundButton
    private val backLocationLayout: QMUIRoundFrameLayout
    private val locationText: TextView

    override fun hasPendingBindings(): Boolean {
        // A non-zero value means some bit is still waiting for executeBindings.
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // This assigns rather than ORs, and 0x10 is part of the 0x12, 0x11 and 0x18 masks, so the
        // next pass refreshes every view group.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun onFieldChange(index: Int, target: Any?, fieldId: Int): Boolean {
        return when (index) {
            // Slot 0 is the only observable registered, through updateLiveDataRegistration in
            // executeBindings, so any other index reports no change.
            0 -> onLocationLiveDataChanged(target as MutableLiveData<AMapLocation>?, fieldId)
            else -> false
        }
    }

    override fun setVm(Vm: PerpoVm?) {
        this.mVm = Vm
        // Bit 0x2 only triggers the visibility block, which tests mask 0x12.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setPage(Page: PrepoCityFragment?) {
        this.mPage = Page
        // Bit 0x8 triggers the listener block (mask 0x18). Setting a new page therefore rebuilds
        // or re-points all six click listeners.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setOnclickAdd(OnclickAdd: android.view.View.OnClickListener?) {
        // Stores the listener without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads mOnclickAdd.
        this.mOnclickAdd = OnclickAdd
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell that the variable
     * was not applied.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.vm -> setVm(value as PerpoVm?)
            BR.onclickAdd -> setOnclickAdd(value as View.OnClickListener?)
            BR.page -> setPage(value as PrepoCityFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    private fun onLocationLiveDataChanged(LocationLiveDataValue: MutableLiveData<AMapLocation>?, fieldId: Int): Boolean {
        when (fieldId) {
            // fieldId 0 marks a change to the LiveData value and sets bit 0x1, which the
            // location-text block tests. Any other id returns false and schedules nothing.
            0 -> synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        // region 初始化与临时变量
        val dirtyFlags: Long
        // The flags are copied and cleared under the lock. A setter or LiveData change that lands
        // while binding is running sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val vm: PublicVm? = mVm
        val page = mPage

        var vmShowIndexLocation = false
        var vmShowIndexLocationInverse = false
        // With a null vm the flag falls back to false, so the inverse is true. Both stay false
        // when neither 0x2 nor 0x10 is set, but they are only used inside the same mask below.
        if ((dirtyFlags and 0x12L) != 0L) {
            vmShowIndexLocation = vm?.showIndexLocation ?: false
            vmShowIndexLocationInverse = vmShowIndexLocation == false
        }

        var locationLiveDataValue: AMapLocation? = null
        if ((dirtyFlags and 0x11L) != 0L) {
            // The LiveData is registered again on each location pass, so slot 0 follows whatever
            // instance the helper returns now. If the helper or its LiveData is null, the value
            // stays null.
            val locationHelper = LocationWeatherHelper.instance
            val locationLiveData = locationHelper?.locationLiveData
            updateLiveDataRegistration(0, locationLiveData)
            locationLiveDataValue = locationLiveData?.value
        }

        // 点击监听器局部变量
        var pageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickBackLocationAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var pageOnClickOverAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var pageOnClickCalibrateAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

        // Example: setPage sets 0x8, 0x18 and 0x8 gives 0x8, which is non-zero, so the listeners
        // are refreshed. A pass caused only by the location bit (0x1) skips this block.
        if ((dirtyFlags and 0x18L) != 0L) {
            if (page != null) {
                // The cached listener is reused, or created and cached on first use. setValue
                // returns the listener itself for a non-null page, so the !! holds here.
                pageOnClickSearchAndroidViewViewOnClickListener = (if (mPageOnClickSearchAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl().also { mPageOnClickSearchAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickSearchAndroidViewViewOnClickListener
                })!!.setValue(page)

                pageOnClickBackAndroidViewViewOnClickListener = (if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl1().also { mPageOnClickBackAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickBackAndroidViewViewOnClickListener
                })!!.setValue(page)

                pageOnClickBackLocationAndroidViewViewOnClickListener = (if (mPageOnClickBackLocationAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl2().also { mPageOnClickBackLocationAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickBackLocationAndroidViewViewOnClickListener
                })!!.setValue(page)

                pageOnClickLocationAndroidViewViewOnClickListener = (if (mPageOnClickLocationAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl3().also { mPageOnClickLocationAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickLocationAndroidViewViewOnClickListener
                })!!.setValue(page)

                pageOnClickOverAndroidViewViewOnClickListener = (if (mPageOnClickOverAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl4().also { mPageOnClickOverAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickOverAndroidViewViewOnClickListener
                })!!.setValue(page)

                pageOnClickCalibrateAndroidViewViewOnClickListener = (if (mPageOnClickCalibrateAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl5().also { mPageOnClickCalibrateAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickCalibrateAndroidViewViewOnClickListener
                })!!.setValue(page)
            }
        }
        // endregion

        // region UI 绑定
        if ((dirtyFlags and 0x12L) != 0L) {
            // back and tipLayout follow the flag, and indexLayout gets the opposite value, so only
            // one of these groups is bound as visible at a time.
            ViewBindingAdapter2.bindVisibility(back, vmShowIndexLocation)
            ViewBindingAdapter2.bindVisibility(indexLayout, vmShowIndexLocationInverse)
            ViewBindingAdapter2.bindVisibility(tipLayout, vmShowIndexLocation)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // When page is null, all six locals are still null, so every click target is bound
            // with a null listener.
            ViewBindingAdapter2.bindClick(back, pageOnClickBackAndroidViewViewOnClickListener as android.view.View.OnClickListener?)
            ViewBindingAdapter2.bindClick(overText, pageOnClickOverAndroidViewViewOnClickListener as android.view.View.OnClickListener?)
            ViewBindingAdapter2.bindClick(searchLayout, pageOnClickSearchAndroidViewViewOnClickListener as android.view.View.OnClickListener?)
            ViewBindingAdapter2.bindClick(locationButton, pageOnClickLocationAndroidViewViewOnClickListener as android.view.View.OnClickListener?)
            ViewBindingAdapter2.bindClick(calibrateButton, pageOnClickCalibrateAndroidViewViewOnClickListener as android.view.View.OnClickListener?)
            ViewBindingAdapter2.bindClick(backLocationLayout, pageOnClickBackLocationAndroidViewViewOnClickListener as android.view.View.OnClickListener?)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            // locationLiveDataValue may be null here, either because no location has been posted
            // yet or because the helper is missing.
            com.altetec.ontime.data.adapter.bindLocationText(locationText, locationLiveDataValue)
        }
        // endregion
    }

    // region 点击监听器
    class OnClickListenerImpl5 : android.view.View.OnClickListener {
        private var value: PrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Asks the page's helper for permissions using the hosting activity. It passes
            // PermissionDeniedAction for refusal and RefreshVmAction for the granted path. The !!
            // throws if a click arrives while value is null.
            value!!.helper.requestPermissions(value!!.requireActivity(), PermissionDeniedAction(value!!), RefreshVmAction(value!!))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: PrepoCityFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : android.view.View.OnClickListener {
        private var value: PrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Opens the all-city screen only when a region is already selected. Otherwise it shows
            // a toast asking the user to pick a city.
            val pca = PcaRegionManager.currentPca
            if (pca != null) {
                AllCityFragment.AllCityLauncher.launch(value!!.requireActivity(), pca, true)
            } else {
                ToastHelper.show(value!!, "请选择城市")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: PrepoCityFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : android.view.View.OnClickListener {
        private var value: PrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.helper.requestPermissions(value!!.requireActivity(), com.altetec.ontime.module.prepo.PermissionDeniedCallback(value!!), ShowCityDialogAction(value!!))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: PrepoCityFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : android.view.View.OnClickListener {
        private var value: PrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // With no location posted, a toast tells the user to recalibrate or pick a city by
            // hand, and nothing else changes.
            if (value!!.helper.locationLiveData.value == null) {
                ToastHelper.show(value!!, "当前位置信息不对，请重新校准，或者手动选择城市。")
            } else {
                val location = value!!.helper.locationLiveData.value
                // Builds a PcaCode from the location. The region names are split from the
                // district, and the code is the ad code, or the fixed fallback literal when that
                // is null.
                val pcaCode = PcaCode().apply {
                    PcaRegionManager.splitRegionName(this, location?.getDistrict())
                    code = location?.getAdCode() ?: "1110000"
                }
                // The new region becomes current before AppData is reset and the region is added
                // to the manager's list. Then the page runs its back action.
                PcaRegionManager.currentPca = pcaCode
                AppData.reset()
                PcaRegionManager.addRegion(pcaCode)
                value!!.onBackClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: PrepoCityFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : android.view.View.OnClickListener {
        private var value: PrepoCityFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Only delegates to the page's onBackClick, which is the same call the back-location
            // listener makes after a successful region change.
            value!!.onBackClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: PrepoCityFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl : android.view.View.OnClickListener {
        private var value: PrepoCityFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Starts the city search from the page's activity. It passes false as the starter's
            // second argument.
            SearchCityFragment.SearchCityStarter.start(value!!.requireActivity(), false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(value: PrepoCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // endregion

    // region 静态常量
    companion object {
        /**
         * The layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of views that have no binding expressions to their slots 10 to 12.
         * mapBindings places those views at these indices, and the constructor passes them to the
         * superclass from there.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.name, 10)
            put(R.id.text, 11)
            put(R.id.recyclerView, 12)
        }
    }
    // endregion
}
