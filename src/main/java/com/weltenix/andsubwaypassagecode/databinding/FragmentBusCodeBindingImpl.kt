/*
 * Binds a fragment layout that has one clickable text view; its throttled click runs an action on
 * the BusCodeFragment set as onClickListener. Setting that listener ORs 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the flags, then attaches the click again
 * when 0x1 or the full-invalidation bit 0x4 is set. The click either runs the success action at
 * once or shows a rewarded ad whose callback runs it. The view model is stored, but no binding
 * reads it.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.welsalia.common.topon.TopOnAdHelper
import com.hjq.shape.view.ShapeTextView
import com.weltenix.andsubwaypassagecode.app.AppStatusChecker
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.ui.fragment.BusCodeFragment
import com.weltenix.andsubwaypassagecode.ui.fragment.OpenAlipayLambda
import com.weltenix.andsubwaypassagecode.util.Logger
import com.weltenix.andsubwaypassagecode.util.RewardAdCallback
import com.weltenix.andsubwaypassagecode.viewmodel.BusCodeViewModel

class FragmentBusCodeBindingImpl : FragmentBusCodeBinding {
    private var mOnClickListenerClickOpenCodeKotlinJvmFunctionsFunction0: Function0Impl? = null
    /**
     * -1 marks every bit dirty before the first bind. Bits: 0x1 listener, 0x4 full invalidation.
     */
    private var mDirtyFlags: Long = -1L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // No observable is registered, since the super constructor is told 0 local fields, so this
        // always returns false and never asks for a rebind.
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.viewModel -> setViewModel(value as BusCodeViewModel?)
            BR.onClickListener -> setOnClickListener(value as BusCodeFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(value: BusCodeFragment?) {
        this.mOnClickListener = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Only stores the model, with no dirty bit and no rebind, because executeBindings never reads
     * mViewModel.
     */
    override fun setViewModel(value: BusCodeViewModel?) {
        this.mViewModel = value
    }

    /**
     * Example: after setOnClickListener alone, dirtyFlags is 0x1; that matches the 0x5 mask, so
     * the click is attached again.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var onClickListener = mOnClickListener
        var dialogCallbackClickOpenCodeKotlinJvmFunctionsFunction: Function0Impl? = null


        // With a null fragment the callback stays null, and bindThrottleClick below receives null.
        if ((dirtyFlags and 0x5L) != 0L && onClickListener != null
        ) {

            dialogCallbackClickOpenCodeKotlinJvmFunctionsFunction =
                (mOnClickListenerClickOpenCodeKotlinJvmFunctionsFunction0
                    ?: Function0Impl().also { mOnClickListenerClickOpenCodeKotlinJvmFunctionsFunction0 = it })
                    .setValue(onClickListener)
        }

        if ((dirtyFlags and 0x5L) != 0L
        ) {

            bindThrottleClick(mboundView1, dialogCallbackClickOpenCodeKotlinJvmFunctionsFunction, null)
        }
    }

    private val mboundView0: NestedScrollView
    private val mboundView1: ShapeTextView

    class Function0Impl : Function0<Unit> {
        private var value: BusCodeFragment? = null


        override fun invoke() {
            val value = this.value!!
            val successAction = OpenAlipayLambda(value)
            // requireActivity throws if the fragment is not attached, and this happens before
            // either branch is chosen.
            val activity = value.requireActivity()
            AppStatusChecker.checkUserLoggedIn()
            // Users who already left a good review skip the rewarded ad
            if (MyApplication.appViewModel.hasCommented.value == true) {
                Logger.logMessage("已好评，跳过激励广告，广告开关 = reward_ad_bus_code")
                successAction.invoke()
            } else {
                TopOnAdHelper.showRewardAd(
                    activity, "YOUR_REWARD_AD_ID", "reward_ad_bus_code", RewardAdCallback(successAction, null)
                )
            }
        }

        /**
         * Returns null for a null fragment, so no callback is bound unless a fragment is stored
         * behind it.
         */
        fun setValue(value: BusCodeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps one view id to array index 2, which the private constructor passes to the
         * superclass as a FrameLayout.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            this.put(2131230837, 2)
        }

    }

    /**
     * mapBindings fills 3 slots: views 0 and 1 are stored as fields, and slot 2 is the view that
     * sViewsWithIds assigns.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, mapBindings(
            bindingComponent,
            root,
            3,
            sIncludes,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        array: Array<Any?>
    ) : super(bindingComponent, root, 0, array[2] as FrameLayout?) {
        mboundView0 = (array[0] as NestedScrollView).apply {
            setTag(null)
        }
        mboundView1 = (array[1] as ShapeTextView).apply {
            setTag(null)
        }

        setRootTag(root)
        // Sets 0x4, so the first bind runs the click step even before a fragment is set, and then
        // passes a null callback.
        invalidateAll()


    }
}
