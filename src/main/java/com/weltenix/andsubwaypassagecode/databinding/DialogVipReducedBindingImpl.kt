/*
 * Binds a dialog's views to three variables. A product wrapper's GoodInfo fills the name, the pay
 * price and the original-price text. A VIP view model's pay-channel LiveData picks the icon on two
 * image views, and the dialog itself supplies the click handlers. Each setter, and each change of
 * that LiveData, ORs a bit into mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears the flags under the lock and refreshes only the views whose mask matches. Clicking a
 * channel row writes that channel into a LiveData, and the two buttons call the dialog's
 * onClickListener with true or false and then close it.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.weltenix.andsubwaypassagecode.ui.dialog.VipReducedDialog
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel

class DialogVipReducedBindingImpl : DialogVipReducedBinding {
    /**
     * These listener wrappers are created once, kept across binds and re-pointed at the current
     * dialog through setValue instead of being rebuilt on each pass.
     */
    private var mOnClickListenerClickNoKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickPayKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerOnClickWechatAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * -1 sets every bit, so the first executeBindings finds every mask dirty. Bits: 0x1
     * pay-channel value, 0x2 vip view model, 0x4 dialog, 0x8 product wrapper, 0x10 full
     * invalidation.
     */
    private var mDirtyFlags: Long = -1L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs 0x10, which is enough on its own: every mask tested in
            // executeBindings (0x13, 0x14, 0x18 and 0x10) contains 0x10, so every view is rebound.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Called when a registered observable changes; local field 0 is the pay-channel LiveData
     * registered in executeBindings, and a true return makes the framework schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_0 -> return onChangeVipViewModelOPayChannel(
                observable as MutableLiveData<PayChannel>?, fieldId
            )
        }
        return false
    }

    private fun onChangeVipViewModelOPayChannel(
        observable: MutableLiveData<PayChannel>?, fieldId: Int
    ): Boolean {
        // Only BR._all marks the channel dirty; any other field id returns false and causes no
        // rebind.
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type makes the
     * matching cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.vipViewModel -> setVipViewModel(value as VipViewModel?)
            BR.onClickListener -> setOnClickListener(value as VipReducedDialog?)
            BR.viewModel -> setViewModel(value as GoodInfoWrap?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(value: VipReducedDialog?) {
        this.mOnClickListener = value
        synchronized(this) {
            // The bit is set before requestRebind so that the pass it schedules sees the dialog as
            // changed.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setVipViewModel(dihatihitan: VipViewModel?) {
        this.mVipViewModel = dihatihitan
        synchronized(this) {
            // Only 0x2 is set, but the 0x13 mask contains it, so a new view model makes the next
            // pass read its oPayChannel again and register that LiveData.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vipViewModel)
        super.requestRebind()
    }

    override fun setViewModel(value: GoodInfoWrap?) {
        this.mViewModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so changes made during this pass set fresh
     * bits for the next one. Example: after only setViewModel, dirtyFlags is 0x8, which matches
     * just the 0x18 mask, so only the three text views are touched.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var vipViewModelOPayChannelEqualsPayChannelALIPAY = false
        var vipViewModelOPayChannelEqualsPayChannelWEPAY = false
        var vipViewModelOPayChannelGetValue: PayChannel? = null
        var vipViewModelOPayChannelAlipayDrawable: Drawable? = null
        var vipViewModelOPayChannelWechatDrawable: Drawable? = null
        var vipViewModel: AhzyVipViewModel? = mVipViewModel
        var vipViewModelOPayChannel: MutableLiveData<PayChannel>? = null
        var onClickListener = mOnClickListener
        var viewModel = mViewModel
        var viewModelGoodInfo: GoodInfo? = null
        var viewModelGoodInfoOriginalPriceText: String? = null
        var dialogCallbackClickNoKotlinJvmFunctionsFunction: Function0Impl? = null
        var dialogCallbackWechatAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var dialogCallbackClickPayKotlinJvmFunctionsFunction: Function0Impl1? = null
        var viewModelGoodInfoOriginalPrice: Double? = null
        var dialogCallbackAlipayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var viewModelGoodInfoName: String? = null
        if ((dirtyFlags and 0x13L) != 0L) {
            if (vipViewModel != null) {
                vipViewModelOPayChannel = vipViewModel.oPayChannel
            }
            // Ties local field 0 to the current LiveData so that its later value changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, vipViewModelOPayChannel)
            if (vipViewModelOPayChannel != null) {
                vipViewModelOPayChannelGetValue = vipViewModelOPayChannel.value
            }
            // A null view model, a null LiveData or a null value makes both flags false, so both
            // icons get the second drawable.
            vipViewModelOPayChannelEqualsPayChannelALIPAY =
                vipViewModelOPayChannelGetValue == PayChannel.ALIPAY
            vipViewModelOPayChannelEqualsPayChannelWEPAY =
                vipViewModelOPayChannelGetValue == PayChannel.WEPAY
            if ((dirtyFlags and 0x13L) != 0L) {
                dirtyFlags = if (vipViewModelOPayChannelEqualsPayChannelALIPAY) {
                    dirtyFlags or 0x100L
                } else {
                    dirtyFlags or 0x80L
                }
            }
            if ((dirtyFlags and 0x13L) != 0L) {
                dirtyFlags = if (vipViewModelOPayChannelEqualsPayChannelWEPAY) {
                    dirtyFlags or 0x40L
                } else {
                    dirtyFlags or 0x20L
                }
            }

            // Checked icon for the selected pay channel, unchecked icon otherwise
            vipViewModelOPayChannelAlipayDrawable =
                if (vipViewModelOPayChannelEqualsPayChannelALIPAY) {
                    (AppCompatResources.getDrawable(
                        mboundView7.context,
                        2131165846
                    ))
                } else {
                    (AppCompatResources.getDrawable(
                        mboundView7.context,
                        2131165847
                    ))
                }
            vipViewModelOPayChannelWechatDrawable =
                if (vipViewModelOPayChannelEqualsPayChannelWEPAY) {
                    (AppCompatResources.getDrawable(
                        mboundView5.context,
                        2131165846
                    ))
                } else {
                    (AppCompatResources.getDrawable(
                        mboundView5.context,
                        2131165847
                    ))
                }
        }

        // Wrappers are re-pointed only when a dialog is set; with a null dialog these locals stay
        // null and the 0x14 step below passes null to all four click bindings.
        if ((dirtyFlags and 0x14L) != 0L && onClickListener != null
        ) {

            dialogCallbackClickNoKotlinJvmFunctionsFunction =
                (mOnClickListenerClickNoKotlinJvmFunctionsFunction0
                    ?: Function0Impl().also { mOnClickListenerClickNoKotlinJvmFunctionsFunction0 = it })
                    .setValue(onClickListener)
            dialogCallbackAlipayAndroidViewViewOnClickListener =
                (mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl().also { mOnClickListenerOnClickAlipayAndroidViewViewOnClickListener = it })
                    .setValue(onClickListener)
            dialogCallbackWechatAndroidViewViewOnClickListener =
                (mOnClickListenerOnClickWechatAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl1().also { mOnClickListenerOnClickWechatAndroidViewViewOnClickListener = it })
                    .setValue(onClickListener)
            dialogCallbackClickPayKotlinJvmFunctionsFunction =
                (mOnClickListenerClickPayKotlinJvmFunctionsFunction0
                    ?: Function0Impl1().also { mOnClickListenerClickPayKotlinJvmFunctionsFunction0 = it })
                    .setValue(onClickListener)
        }

        if ((dirtyFlags and 0x18L) != 0L
        ) {

            // With no GoodInfo, name and original price stay null, so the text reads the prefix
            // followed by "null" for a null price.
            viewModelGoodInfo = if (viewModel != null) viewModel.goodInfo else null

            if (viewModelGoodInfo != null) {
                viewModelGoodInfoOriginalPrice = viewModelGoodInfo.originalPrice
                viewModelGoodInfoName = viewModelGoodInfo.name
            }
            // Example: an originalPrice of 39.9 gives "原价¥39.9".
            viewModelGoodInfoOriginalPriceText =
                "原价¥" + viewModelGoodInfoOriginalPrice?.toString()
        }

        if ((dirtyFlags and 0x18L) != 0L
        ) {

            TextViewBindingAdapter.setText(mboundView1, viewModelGoodInfoName)
            bindGoodPayPrice(mboundView2, viewModelGoodInfo, null, true)
            TextViewBindingAdapter.setText(
                mboundView3, viewModelGoodInfoOriginalPriceText
            )
        }

        // No setter ever sets 0x10, so delLine runs only on a full invalidation, including the
        // first bind; its arguments are constants.
        if ((dirtyFlags and 0x10L) != 0L
        ) {

            delLine(mboundView3, true)
        }

        if ((dirtyFlags and 0x14L) != 0L
        ) {

            // The two channel rows get View.OnClickListener wrappers and the two buttons get
            // Function0 wrappers: mboundView8 gets the one passing true, and mboundView9 the one
            // passing false.
            throttleClick(mboundView4, dialogCallbackWechatAndroidViewViewOnClickListener, null)
            throttleClick(mboundView6, dialogCallbackAlipayAndroidViewViewOnClickListener, null)
            bindThrottleClick(mboundView8, dialogCallbackClickPayKotlinJvmFunctionsFunction, null)
            bindThrottleClick(mboundView9, dialogCallbackClickNoKotlinJvmFunctionsFunction, null)
        }

        if ((dirtyFlags and 0x13L) != 0L
        ) {

            // Both icons are refreshed together whenever the channel value, the view model or a
            // full invalidation is dirty.
            ImageViewBindingAdapter.setImageDrawable(
                mboundView5, vipViewModelOPayChannelWechatDrawable
            )
            ImageViewBindingAdapter.setImageDrawable(
                mboundView7, vipViewModelOPayChannelAlipayDrawable
            )
        }
    }

    /**
     * Index n of the array from mapBindings becomes mboundViewN, for n from 0 to 9.
     */
    private val mboundView0: ShapeLinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: ImageView
    private val mboundView6: LinearLayout
    private val mboundView7: ImageView
    private val mboundView8: ShapeButton
    private val mboundView9: ShapeButton

    /**
     * Passes false to the dialog's onClickListener and then calls close(true); it is bound to
     * mboundView9.
     */
    class Function0Impl : Function0<Unit> {
        private var value: VipReducedDialog? = null


        override fun invoke() {
            val value = this.value!!
            value.onClickListener.invoke(false)
            value.close(true)
        }

        /**
         * Returns null for a null dialog, so a wrapper reaches a view only after a non-null dialog
         * has been stored in it.
         */
        fun setValue(value: VipReducedDialog?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Same as Function0Impl except that it passes true; it is bound to mboundView8.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: VipReducedDialog? = null


        override fun invoke() {
            val value = this.value!!
            value.onClickListener.invoke(true)
            value.close(true)
        }

        fun setValue(value: VipReducedDialog?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Writes PayChannel.ALIPAY into the dialog's vipViewModel LiveData and then reports the click
     * to the analytics helper. If that is the LiveData registered in executeBindings,
     * onFieldChange sets 0x1 and the icons are redrawn.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipReducedDialog? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.vipViewModel.oPayChannel.setValue(PayChannel.ALIPAY)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: VipReducedDialog?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Same as OnClickListenerImpl but with PayChannel.WEPAY; it is attached to mboundView4.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VipReducedDialog? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            value.vipViewModel.oPayChannel.setValue(PayChannel.WEPAY)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: VipReducedDialog?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * The same index is used by updateLiveDataRegistration and onFieldChange; the super
         * constructor is told this layout has 1 such field.
         */
        private val LOCAL_FIELD_0: Int = 0

        /**
         * With no included layouts and no id-only views, mapBindings collects only the ten views
         * stored below.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        array: Array<Any?>
    ) : super(
        bindingComponent, root, 1
    ) {
        // setTag(null) clears the tag that mapBindings used to find each view.
        mboundView0 = (array[0] as ShapeLinearLayout).apply {
            setTag(null)
        }
        mboundView1 = (array[1] as TextView).apply {
            setTag(null)
        }
        mboundView2 = (array[2] as TextView).apply {
            setTag(null)
        }
        mboundView3 = (array[3] as TextView).apply {
            setTag(null)
        }
        mboundView4 = (array[4] as LinearLayout).apply {
            setTag(null)
        }
        mboundView5 = (array[5] as ImageView).apply {
            setTag(null)
        }
        mboundView6 = (array[6] as LinearLayout).apply {
            setTag(null)
        }
        mboundView7 = (array[7] as ImageView).apply {
            setTag(null)
        }
        mboundView8 = (array[8] as ShapeButton).apply {
            setTag(null)
        }
        mboundView9 = (array[9] as ShapeButton).apply {
            setTag(null)
        }

        setRootTag(root)
        // Runs last, after all ten view fields are assigned, because the bind it schedules writes
        // to every one of them.
        invalidateAll()


    }
}
