/*
 * Binds the temperature fragment layout to a TempVm and a TempFragment page, wiring two LiveData
 * sources and two click handlers onto views held in a 15-slot view array. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. Bits 0x1
 * and 0x2 track the currentHour24 and city values, 0x4 a new vm, 0x10 a new page and 0x20 a full
 * invalidation. Click listeners are cached instances that are re-pointed at the current page on
 * each page rebind.
 */
package com.altetec.ontime.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import binding.BindingAdapters
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Hour24
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.temp.TempFragment
import com.altetec.ontime.module.temp.TempVm

/**
 * Slots 8–14 of bindings come from sViewsWithIds, and the others, including 0, 2 and 7 kept as
 * private fields, have their tags cleared in init. The literal 2 passed to the base is the number
 * of observable slots, used here for the hour and city LiveData.
 */
class FragmentTempBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTempBinding(
    bindingComponent,
    root,
    2,
    bindings[11] as ImageView,
    bindings[13] as ImageView,
    bindings[1] as ImageView,
    bindings[4] as ImageView,
    bindings[3] as ImageView,
    bindings[12] as TextView,
    bindings[14] as TextView,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[9] as ConstraintLayout,
    bindings[8] as ConstraintLayout,
    bindings[10] as ConstraintLayout
) {
    @NonNull
    private val boundView0: FrameLayout
    @NonNull
    private val boundView2: TextView
    @NonNull
    private val boundView7: ImageView
    private var mPageOnClickLocationAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickManageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts with every bit set, but init then calls invalidateAll, which replaces it with just
     * 0x20 before the first pass.
     */
    private var mDirtyFlags: Long = -0x1

    init {
        image.tag = null
        image1.tag = null
        imageLocation.tag = null
        boundView0 = bindings[0] as FrameLayout
        boundView0.tag = null
        boundView2 = bindings[2] as TextView
        boundView2.tag = null
        boundView7 = bindings[7] as ImageView
        boundView7.tag = null
        text2.tag = null
        text22.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings walks root and fills a 15-element array, placing id-only views at the indices
     * given by sViewsWithIds, and the private constructor then casts each slot.
     */
    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

    override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and clearing the bits under the lock means bits set by another thread while views
        // update survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var tempExBgFirst = 0
        var tempExBgSecond = 0
        var maxEx: String? = null
        var minEx: String? = null
        var nameEx: String? = null
        val vm = mVm
        val page = mPage
        // 0x27 covers 0x20, 0x4, 0x1 and 0x2, so vm-derived values are read only after a full
        // invalidation, a new vm or a LiveData change. Example: setVm sets 0x4, which matches both
        // inner masks 0x25 and 0x26, so hour and city data are both reread.
        if ((dirtyFlags and 0x27L) != 0L) {
            if ((dirtyFlags and 0x25L) != 0L) {
                val vmHour: MutableLiveData<Hour24>? = vm?.currentHour24
                // Re-registers slot 0 on the current vm's hour LiveData, so its later changes come
                // back through onFieldChange with localFieldId 0; with a null vm the argument is
                // null.
                updateLiveDataRegistration(0, vmHour)
                val vmHourValue = vmHour?.value
                maxEx = vmHourValue?.maxEx
                minEx = vmHourValue?.minEx
                val tempExBg = vmHourValue?.tempExBg
                // First entry is the background of image1, second the one of boundView7
                tempExBgFirst = ViewDataBinding.safeUnbox(tempExBg?.first)
                // safeUnbox yields 0 for a null pair or component, so with no hour value both
                // image views are given resource id 0.
                tempExBgSecond = ViewDataBinding.safeUnbox(tempExBg?.second)
            }
            if ((dirtyFlags and 0x26L) != 0L) {
                val mPcaCode: MutableLiveData<PcaCode>? = vm?.city
                updateLiveDataRegistration(1, mPcaCode)
                val mPcaCode1 = mPcaCode?.value
                nameEx = mPcaCode1?.nameEx
            }
        }
        var pageOnClickManage: OnClickListenerImpl? = null
        var pageOnClickLocation: OnClickListenerImpl1? = null
        // Listeners are built only for a non-null page; otherwise both stay null and null is
        // passed to setOnClick below. The same listener objects are reused and only re-pointed
        // through setValue.
        if ((dirtyFlags and 0x30L) != 0L && page != null) {
            if (mPageOnClickManageAndroidViewViewOnClickListener == null) {
                mPageOnClickManageAndroidViewViewOnClickListener = OnClickListenerImpl()
            }
            pageOnClickManage = mPageOnClickManageAndroidViewViewOnClickListener!!.setValue(page)
            if (mPageOnClickLocationAndroidViewViewOnClickListener == null) {
                mPageOnClickLocationAndroidViewViewOnClickListener = OnClickListenerImpl1()
            }
            pageOnClickLocation = mPageOnClickLocationAndroidViewViewOnClickListener!!.setValue(page)
        }
        // 0x30 means a new page or a full invalidation; vm and LiveData changes never touch the
        // click handlers.
        if ((dirtyFlags and 0x30L) != 0L) {
            BindingAdapters.setOnClick(image, pageOnClickManage)
            BindingAdapters.setOnClick(imageLocation, pageOnClickLocation)
        }
        if ((dirtyFlags and 0x25L) != 0L) {
            image1.setImageResource(tempExBgFirst)
            boundView7.setImageResource(tempExBgSecond)
            TextViewBindingAdapter.setText(
                text2, minEx
            )
            TextViewBindingAdapter.setText(
                text22, maxEx
            )
        }
        if ((dirtyFlags and 0x26L) != 0L) {
            TextViewBindingAdapter.setText(
                boundView2, nameEx
            )
        }
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x20 rather than ORing it; since every section mask includes 0x20, the next pass
     * rebinds all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Returning true marks the change as needing a rebind; unknown slot ids return false and are
     * ignored.
     */
    override fun onFieldChange(
        localFieldId: Int,
        @Nullable `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmHour(`object` as MutableLiveData<Hour24>?, fieldId)
            }
            1 -> {
                return onChangeVmMPcaCode(`object` as MutableLiveData<PcaCode>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmHour(vmHour: MutableLiveData<Hour24>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only BR._all sets bit 0x1, which makes the next pass reread the hour data; other
            // field ids return false.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmMPcaCode(vmMPcaCode: MutableLiveData<PcaCode>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Same rule for the city slot, setting bit 0x2 so only the city name is refreshed.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only stores the listener: no dirty bit is set and executeBindings does not read it.
     */
    override fun setOnclickAdd(@Nullable OnclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = OnclickAdd
    }

    /**
     * Bit 0x4 makes the next pass register both LiveData slots again and refresh every vm-driven
     * view.
     */
    override fun setVm(@Nullable Vm: TempVm?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 0x10 triggers only the click-listener section of executeBindings.
     */
    override fun setPage(@Nullable Page: TempFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not handle.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as TempVm?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as TempFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Forwards clicks to the page's onClickManage. onClick throws if value is null, and setValue
     * returns null for a null page so executeBindings never gets such an instance.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TempFragment? = null
        override fun onClick(view: View) {
            value!!.onClickManage(view)
        }

        fun setValue(value: TempFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickLocation instead.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: TempFragment? = null
        override fun onClick(view: View) {
            value!!.onClickLocation(view)
        }

        fun setValue(value: TempFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        /**
         * Maps each id-only view to its fixed slot, 8 to 14, in the bindings array that the
         * constructor reads.
         */
        init {
            sViewsWithIds!!.put(R.id.top_layout, 8)
            sViewsWithIds!!.put(R.id.top_content_layout, 9)
            sViewsWithIds!!.put(R.id.weather_layout, 10)
            sViewsWithIds!!.put(R.id.icon1, 11)
            sViewsWithIds!!.put(R.id.text1, 12)
            sViewsWithIds!!.put(R.id.icon2, 13)
            sViewsWithIds!!.put(R.id.text11, 14)
        }
    }
}
