/*
 * Binds the VIP fragment's layout: three views go to the base class, six more are kept here, and
 * one LiveData, the view model's pay channel, is observed. A new listener, a new view model, or a
 * change of that LiveData each sets its own dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock. It builds the pay and channel-selection handlers when the
 * listener is dirty or on a full rebind. It re-reads the channel to pick checked or unchecked
 * indicators when the channel or the model is dirty, or on a full rebind. The selection handlers
 * write into the LiveData, which returns through onFieldChange as bit 0x1 and redraws only the
 * indicators.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.data.bean.PayChannel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.ui.fragment.VipFragment
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel

class FragmentVipBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentVipBinding(
    component, view, 1,
    os[7] as TextView,
    os[6] as RecyclerView,
    os[8] as TextView
) {

    /**
     * Bit 0x1 means the pay channel value changed, 0x2 the click listener, 0x4 the view model, and
     * 0x8 a full rebind. The value -1 keeps every bit set until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout = os[0] as FrameLayout

    private val mboundView1: LinearLayout = os[1] as LinearLayout

    private val mboundView2: ImageView = os[2] as ImageView


    private val mboundView3: LinearLayout = os[3] as LinearLayout


    private val mboundView4: ImageView = os[4] as ImageView

    private val mboundView5: TextView = os[5] as TextView

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills nine slots: indices 0 to 5 are the views kept here, and 6 to 8 come from
     * the id map in the companion.
     */
    constructor (component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            9,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks used by executeBindings (0xa and 0xd), so a full rebind
            // rebuilds both the handlers and the indicators.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the pay-channel LiveData registered in executeBindings. Any other id is
        // ignored.
        when (localFieldId) {
            0 -> {

                return onChangeViewModelOPayChannel(
                    `object` as MutableLiveData<PayChannel>?,
                    fieldId
                )
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as VipFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as VipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a new model re-registers the LiveData and redraws
            // the indicators without rebuilding the click handlers.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setOnClickListener(onClickListener: VipFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so only the click handlers are rebuilt.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelOPayChannelConstOALIPAYJavaLangObject = false
        var viewModelOPayChannelConstOWEPAYJavaLangObject = false
        var onClickListenerKotlinJvmFunctionsFunction1: View.OnClickListener? = null
        var drawableMboundView3AndroidAttrSrc: Drawable? = null
        var viewModelOPayChannelConstOALIPAYDrawableMboundView2AndroidAttrSrc: Drawable? = null
        var onClickListenerJavaLangObject1: View.OnClickListener? = null
        var onClickListenerJavaLangObject: View.OnClickListener? = null
        val viewModel: VipViewModel? = mViewModel
        val onClickListener: VipFragment? = mOnClickListener
        // 0xa covers the listener bit and a full rebind. With a null listener all three handlers
        // stay null and are passed as null below.
        if ((dirtyFlags and 0xaL) != 0L && onClickListener != null) {
            // pay for the selected good
            onClickListenerKotlinJvmFunctionsFunction1 = View.OnClickListener {
                com.welsalia.common.common.ClickTracker.track(it, "支付")
                onClickListener.apply {
                    // goods with Alipay auto-renewal use the renewal flows
                    val isRenewal =
                        vipViewModel.selectedGood.value?.goodInfo?.isAlipayRenewal == true
                    // isAlipayRenewal must be exactly true: a null good, null info or false all
                    // lead to startPay. For renewal goods, renewalScene "0" picks startRenewalPay,
                    // and any other value, including null, picks startRenewalSignPay.
                    if (isRenewal) {
                        if (vipViewModel.selectedGood.value?.goodInfo?.renewalScene == "0") {
                            startRenewalPay()
                        } else {
                            startRenewalSignPay()
                        }
                    } else {
                        startPay()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // select Alipay
            onClickListenerJavaLangObject = View.OnClickListener {
                // Writing the LiveData is the only effect; the indicators change through
                // onFieldChange and the next executeBindings.
                onClickListener.vipViewModel.oPayChannel.value = PayChannel.ALIPAY
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // select WeChat Pay
            onClickListenerJavaLangObject1 = View.OnClickListener {
                onClickListener.vipViewModel.oPayChannel.value = PayChannel.WEPAY
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // 0xd covers a channel change, a new model, or a full rebind. For example, a click on
            // mboundView3 sets ALIPAY and onFieldChange sets 0x1. Then 0x1 and 0xd is non-zero,
            // while 0x1 and 0xa is zero, so only this block and the drawable update run.
            val viewModelOPayChannel = viewModel?.oPayChannel
            // Registering on each pass keeps field 0 tied to whichever model is currently set.
            updateLiveDataRegistration(0, viewModelOPayChannel)
            val viewModelOPayChannelGetValue: PayChannel? = viewModelOPayChannel?.value

            // A null model or null value makes both flags false, so both indicators get the
            // unchecked drawable.
            viewModelOPayChannelConstOALIPAYJavaLangObject =
                viewModelOPayChannelGetValue == PayChannel.ALIPAY

            viewModelOPayChannelConstOWEPAYJavaLangObject =
                viewModelOPayChannelGetValue == PayChannel.WEPAY

            if ((dirtyFlags and 0xdL) != 0L) {
                if ( viewModelOPayChannelConstOALIPAYJavaLangObject) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if ( (dirtyFlags and 0xdL) != 0L) {
                if ( viewModelOPayChannelConstOWEPAYJavaLangObject) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // checked or unchecked indicator for each pay channel
            val context: Context = mboundView4.context
            // Both channels use the same two drawable resources: the first when the channel
            // matches, the second otherwise.
            viewModelOPayChannelConstOALIPAYDrawableMboundView2AndroidAttrSrc =
                if (viewModelOPayChannelConstOALIPAYJavaLangObject) AppCompatResources.getDrawable(context, 2131165846)
                else AppCompatResources.getDrawable(context, 2131165847)

            // This pair follows WEPAY and goes to mboundView2 below, while the ALIPAY pair goes to
            // mboundView4.
            drawableMboundView3AndroidAttrSrc =
                if (viewModelOPayChannelConstOWEPAYJavaLangObject) AppCompatResources.getDrawable(mboundView2.context, 2131165846)
                else AppCompatResources.getDrawable(mboundView2.context, 2131165847)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // mboundView1 selects WEPAY, mboundView3 selects ALIPAY and mboundView5 pays.
            throttleClick(
                mboundView1,
                onClickListenerJavaLangObject1,
                null
            )
            throttleClick(
                mboundView3,
                onClickListenerJavaLangObject,
                null
            )
            throttleClick(
                mboundView5,
                onClickListenerKotlinJvmFunctionsFunction1,
                null
            )
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                mboundView2,
                drawableMboundView3AndroidAttrSrc
            )
            ImageViewBindingAdapter.setImageDrawable(
                mboundView4,
                viewModelOPayChannelConstOALIPAYDrawableMboundView2AndroidAttrSrc
            )
        }
    }

    /**
     * Only fieldId 0, meaning the LiveData value itself changed, sets bit 0x1 and returns true to
     * request a rebind. Other ids return false.
     */
    private fun onChangeViewModelOPayChannel(
        viewModelOPayChannel: MutableLiveData<PayChannel>?,
        fieldId: Int
    ): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }

        return false
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // The views with ids take slots 6, 7 and 8, the three passed to the base class
            // constructor.
            sViewsWithIds!!.put(R.id.rvVip, 6)
            sViewsWithIds!!.put(R.id.protocol, 7)
            sViewsWithIds!!.put(R.id.tvRecheckVip, 8)
        }
    }
}
