/*
 * Binds the all-city screen layout to an AllVm and an AllCityFragment. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later reads and clears those
 * bits to decide which views to refresh. The vm bit refreshes the text and visibility of the text
 * view in slot 2, and the page bit rebinds the back button's click listener. The full-invalidate
 * bit 0x8 covers both, because every mask tested includes it.
 */
package com.altetec.ontime.databinding

import bindingadapter.ViewBindingAdapter2
import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.prepo.AllCityFragment
import com.altetec.ontime.module.prepo.AllVm
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FragmentAllCityBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAllCityBinding(
    component,
    view,
    0,
    bindings[1] as ImageView,
    bindings[3] as TextView,
    bindings[4] as RecyclerView
) {
    /**
     * Cached across rebinds; later passes only retarget it to the current fragment through
     * setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit 1 is the vm, bit 4 the page and bit 8 everything. It starts as all ones, but
     * invalidateAll in init replaces that with 0x8 before the first pass.
     */
    private var mDirtyFlags = -1L

    private val mboundView0: LinearLayout
    private val mboundView2: TextView

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    /**
     * Tags on the bound views are cleared and the root is tagged before invalidateAll schedules
     * the first pass.
     */
    init {
        back.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Sets only bit 1. A dirty value of 0x1 passes the 0xb and 0x9 tests but fails 0xc, so the
     * back listener is left as it was.
     */
    override fun setVm(Vm: AllVm?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it, so changing it refreshes no view.
     */
    override fun setOnclickAdd(OnclickAdd: OnClickListener?) {
        mOnclickAdd = OnclickAdd
    }

    override fun setPage(Page: AllCityFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Every mask in executeBindings contains 0x8, so the
     * next pass redoes every binding anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * This binding registers no observable fields, so a field change never marks it dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare, so the
     * caller can tell the value was ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(variable as AllVm?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as AllCityFragment?)
        } else {
            return false
        }
        return true
    }

    /**
     * Flags are copied and cleared under the lock, so a setter that runs during this pass sets
     * bits for the next pass instead of losing them.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val notVmIsInit: Boolean
        var vmIsInit = false
        var pcaCode: PcaCode? = null
        var name: String? = null
        var javaLangStringName: String? = null
        var pageOnClickBackListener: OnClickListenerImpl? = null
        val mVm = this.mVm
        val mPage = this.mPage

        if ((dirtyFlags and 0xbL) != 0L) {

            if ((dirtyFlags and 0x9L) != 0L) {
                // With a null vm both values keep their defaults: isInit stays false and the bean
                // stays null.
                if (mVm != null) {
                    vmIsInit = mVm.isInit
                    pcaCode = mVm.cityBean
                }
                notVmIsInit = !vmIsInit
                if (pcaCode != null) {
                    name = pcaCode.name
                }
                // flag for the fallback text branch; not read afterwards
                dirtyFlags = dirtyFlags or if (name == null) 0x20L else 0x10L
                // A bean named X yields X. A null vm, bean or name yields the fixed fallback text.
                javaLangStringName = if (name == null) "出错啦" else name
            } else {
                notVmIsInit = false
            }
        } else {
            notVmIsInit = false
        }
        // A null page leaves the listener null, so the back button is bound with no click handler.
        if ((dirtyFlags and 0xcL) != 0L && mPage != null) {
            var listener = mPageOnClickBackAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = listener
            }
            pageOnClickBackListener = listener.setValue(mPage)
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            ViewBindingAdapter2.bindClick(
                this.back,
                pageOnClickBackListener
            )
        }
        if ((dirtyFlags and 0x9L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringName)
            // The flag passed is the inverse of isInit, so it is true while the vm reports it is
            // not initialised or is absent.
            ViewBindingAdapter2.bindVisibility(this.mboundView2, notVmIsInit)
        }
    }

    /**
     * Calls the fragment's onBackClick and then reports the clicked view to the analytics helper.
     */
    class OnClickListenerImpl : OnClickListener {
        private var value: AllCityFragment? = null

        /**
         * Returning null for a null fragment lets the caller bind no listener at all, rather than
         * one with no target.
         */
        fun setValue(value: AllCityFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this

        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            value!!.onBackClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

    }

    /**
     * Maps the name and list view ids to binding slots 3 and 4, which the constructor casts and
     * passes to the superclass. Slots 0 to 2 are reached through their layout tags.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.name, 3)
            sViewsWithIds.put(R.id.recyclerView, 4)
        }
    }
}
