/*
 * Binds the city-management screen to a CityMVm and a CityManageFragment, and observes the vm's
 * mIsUpdate LiveData so an edit-mode toggle refreshes two labels without any setter call. Setters
 * and the LiveData callback set dirty bits, which executeBindings reads and clears. That pass
 * recomputes the labels' visibility and reattaches click listeners that route to the page: slots 2
 * and 3 toggle edit mode, slot 4 opens city search, slot 5 opens city picking, and slot 1 finishes
 * the page with a result. Listener objects are cached in fields and only retargeted, while the
 * finish callback is attached once, on a full invalidate.
 */
package com.altetec.ontime.databinding

import bindingadapter.ViewBindingAdapter2
import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.welsalia.base.util.FragmentUtils
import app.ads.showAd
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.module.city_manage.CityMVm
import com.altetec.ontime.module.city_manage.CityManageFragment
import com.altetec.ontime.module.prepo.PrepoCityFragment
import com.altetec.ontime.module.search.SearchCityFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FragmentCityManageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentCityManageBinding(
    component,
    view,
    1,
    bindings[9] as FrameLayout,
    bindings[8] as RecyclerView,
    bindings[7] as TextView,
    bindings[6] as ConstraintLayout
), ClickCallback.ClickCallbackListener {
    /**
     * Three cached listeners. Each is retargeted to the current page when bit 8 or 0x10 is set,
     * instead of being recreated.
     */
    private var mPageOnClickAddCityAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndOverAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * Bit 1 means mIsUpdate changed, bit 2 the vm, bit 8 the page and bit 0x10 everything.
     * invalidateAll in init overwrites the initial all-ones value with 0x10.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: QMUIRoundLinearLayout
    private val mboundView5: QMUIRoundFrameLayout
    /**
     * Holds this binding as its ClickCallbackListener with source id 1. Because the handler reads
     * the page at click time, the callback never needs rebinding when the page changes.
     */
    private val mCallback6: OnClickListener?

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as QMUIRoundLinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as QMUIRoundFrameLayout
        mboundView5.setTag(null)
        setRootTag(view)
        // Created after setRootTag and before invalidateAll, so the first pass can attach it to
        // slot 1.
        mCallback6 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Bit 2 makes the next pass fetch the new vm's LiveData and move the slot-0 observer
     * registration onto it.
     */
    override fun setVm(Vm: CityMVm?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * No dirty bit is set and no rebind is requested, and executeBindings never reads this value,
     * so setting it changes no view.
     */
    override fun setOnclickAdd(OnclickAdd: OnClickListener?) {
        mOnclickAdd = OnclickAdd
    }

    override fun setPage(Page: CityManageFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x10. Each mask tested below contains 0x10, so every view is rebound on the next
     * pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * Local field 0 is the mIsUpdate LiveData registered in executeBindings. Any other id is
     * ignored and returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmMIsUpdate(`object` as MutableLiveData<Boolean?>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(variable as CityMVm?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as CityManageFragment?)
        } else {
            return false
        }
        return true
    }

    /**
     * Field id 0 means the LiveData value itself changed. It sets bit 1 and returns true so the
     * change leads to a rebind of the two labels.
     */
    private fun onChangeVmMIsUpdate(VmMIsUpdate: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a LiveData change or setter that happens
     * during this pass sets bits for the next one.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val moreInvisible: Boolean
        var MIsUpdate = false
        var vmMIsUpdate: MutableLiveData<Boolean>? = null
        var pageOnClickAddCityListener: OnClickListenerImpl? = null
        var pageOnClickSearchListener: OnClickListenerImpl1? = null
        var pageOnClickUpdateAndOverListener: OnClickListenerImpl2? = null
        val mVm = this.mVm
        val mPage = this.mPage

        if ((dirtyFlags and 0x17L) != 0L) {


            if ((dirtyFlags and 0x13L) != 0L) {
                if (mVm != null) {
                    // read vm.mIsUpdate
                    vmMIsUpdate = mVm.mIsUpdate
                }
                // Registering slot 0 with the current LiveData, even when it is null, drops the
                // observer on any previous vm's LiveData. A replaced vm can therefore no longer
                // mark this binding dirty.
                updateLiveDataRegistration(0, vmMIsUpdate)
                // safeUnbox turns a null LiveData or a null value into false. For example, a value
                // of true gives MIsUpdate true and moreInvisible false.
                MIsUpdate = ViewDataBinding.safeUnbox(vmMIsUpdate?.value)
                moreInvisible = ViewDataBinding.safeUnbox(!MIsUpdate)
            } else {
                moreInvisible = false
            }
        } else {
            moreInvisible = false
        }
        // With a null page, all three listeners stay null and the four page-driven views get no
        // click handler.
        if ((dirtyFlags and 0x18L) != 0L && mPage != null) {
            var addCityListener = mPageOnClickAddCityAndroidViewViewOnClickListener
            if (addCityListener == null) {
                addCityListener = OnClickListenerImpl()
                mPageOnClickAddCityAndroidViewViewOnClickListener = addCityListener
            }
            pageOnClickAddCityListener = addCityListener.setValue(mPage)
            var searchListener = mPageOnClickSearchAndroidViewViewOnClickListener
            if (searchListener == null) {
                searchListener = OnClickListenerImpl1()
                mPageOnClickSearchAndroidViewViewOnClickListener = searchListener
            }
            pageOnClickSearchListener = searchListener.setValue(mPage)
            var updateAndOverListener = mPageOnClickUpdateAndOverAndroidViewViewOnClickListener
            if (updateAndOverListener == null) {
                updateAndOverListener = OnClickListenerImpl2()
                mPageOnClickUpdateAndOverAndroidViewViewOnClickListener = updateAndOverListener
            }
            pageOnClickUpdateAndOverListener = updateAndOverListener.setValue(mPage)
        }
        // Only the full-invalidate bit rebinds the finish callback, since neither a vm nor a page
        // change alters that callback object.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapter2.bindClick(this.mboundView1, mCallback6)
        }


        // Both edit-mode labels share the one toggle listener, so tapping either flips the same
        // state.
        if ((dirtyFlags and 0x18L) != 0L) {

            ViewBindingAdapter2.bindClick(this.mboundView2, pageOnClickUpdateAndOverListener)
            ViewBindingAdapter2.bindClick(this.mboundView3, pageOnClickUpdateAndOverListener)
            ViewBindingAdapter2.bindClick(this.mboundView4, pageOnClickSearchListener)
            ViewBindingAdapter2.bindClick(this.mboundView5, pageOnClickAddCityListener)
        }
        // The two labels receive opposite flags, with slot 2 getting !mIsUpdate and slot 3 getting
        // mIsUpdate, so exactly one of them gets true on each pass.
        if ((dirtyFlags and 0x13L) != 0L) {
            ViewBindingAdapter2.bindVisibility(this.mboundView2, moreInvisible)
            ViewBindingAdapter2.bindVisibility(this.mboundView3, MIsUpdate)
        }
    }

    /**
     * sourceId is not checked. With no page set, the click does nothing; otherwise the page is
     * finished with result true.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val mPage = mPage
        if (mPage != null) {
            FragmentUtils.finishWithResult(true, mPage)
        }
    }

    /**
     * Opens the city-picking launcher from the page's activity with true, then reports the click
     * to the analytics helper.
     */
    class OnClickListenerImpl : OnClickListener {
        private var value: CityManageFragment? = null

        fun setValue(value: CityManageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this

        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            PrepoCityFragment.PrepoCityLauncher.launch(value!!.requireActivity(), true)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

    }

    /**
     * Starts city search from the page's activity with true, then reports the click.
     */
    class OnClickListenerImpl1 : OnClickListener {
        private var value: CityManageFragment? = null

        fun setValue(value: CityManageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this

        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            SearchCityFragment.SearchCityStarter.start(value!!.requireActivity(), true)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

    }

    /**
     * Calls showAd with a fixed placement name before toggling edit mode. Because mIsUpdate is the
     * observed LiveData, the toggle also marks bit 1 and the labels' visibility swaps on the next
     * pass.
     */
    class OnClickListenerImpl2 : OnClickListener {
        private var value: CityManageFragment? = null

        fun setValue(value: CityManageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this

        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            value!!.showAd("inter_ad_weather_city_manager")

            // If mIsUpdate is false it becomes true, and setAllDelete(true) follows. The value
            // must already be non-null when this runs.
            value!!.vm.mIsUpdate.value = !value!!.vm.mIsUpdate.value!!
            value!!.setAllDelete(value!!.vm.mIsUpdate.value == true)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

    }

    /**
     * Maps four view ids to slots 6 to 9, which the constructor passes to the superclass.
     * mapBindings is told there are 10 slots, 0 through 9.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.top_layout, 6)
            sViewsWithIds.put(R.id.text, 7)
            sViewsWithIds.put(R.id.recyclerView_city, 8)
            sViewsWithIds.put(R.id.atn_view, 9)
        }
    }
}
