/*
 * Binds the NFC fragment's layout: five mapped views, one word of dirty bits, and three click
 * handlers built from the fragment set as click listener. Setting the listener or invalidating
 * sets a bit and requests a rebind. executeBindings then reads and clears the bits under the lock,
 * applies a status-bar margin to the title text on a full rebind, and attaches the handlers to the
 * three clickable views. The handlers read the view model and bus card through the fragment when
 * clicked, so a card change needs no rebind.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.ActivityNavigator
import com.hjq.shape.layout.ShapeLinearLayout
import com.weltenix.andsubwaypassagecode.ui.activity.NfcReadActivity
import com.weltenix.andsubwaypassagecode.ui.fragment.NfcFragment
import com.weltenix.andsubwaypassagecode.viewmodel.NfcViewModel
import toast.ToastHelper

class FragmentNfcBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentNfcBinding(component, view, 0) {

    /**
     * Bit 0x1 means the click listener changed and 0x4 means a full rebind. Starting at -1 sets
     * every bit until init calls invalidateAll, which replaces the value with 4.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = os[0] as LinearLayout

    private val mboundView1: TextView = os[1] as TextView
    private val mboundView2: ImageView = os[2] as ImageView
    private val mboundView3: ShapeLinearLayout = os[3] as ShapeLinearLayout
    private val mboundView4: ShapeLinearLayout = os[4] as ShapeLinearLayout

    /**
     * The tags used by mapBindings are cleared once the views are held, and the first full rebind
     * is scheduled.
     */
    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The five-slot array from mapBindings feeds the view fields above by index.
     */
    constructor (component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds)
    ) {
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set, yet 4 and 0x5 is non-zero, so the next executeBindings applies
            // the margin and also rebuilds the click handlers.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The super call registers no observed fields (count 0), so no field change is ever reported
     * here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // An unknown variable id returns false so the caller knows it was not consumed. A value of
        // the wrong type fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as NfcFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as NfcViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the model, with no dirty bit and no rebind; the handlers reach the model through
     * the fragment at click time.
     */
    override fun setViewModel(viewModel: NfcViewModel?) {
        this.mViewModel = viewModel
    }

    override fun setOnClickListener(onClickListener: NfcFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            // For example, flags 0 become 1. Then 1 and 0x5 is non-zero, so the handlers are
            // rebuilt, while 1 and 0x4 is zero, so the margin is not applied again.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing in one locked step means a change made during the bind sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var onClickListenerJavaLangObject: (() -> Unit)? = null
        var onClickListenerJavaLangObject1: (() -> Unit)? = null
        var onClickListenerJavaLangObject2: (() -> Unit)? = null
        val onClickListener: NfcFragment? = mOnClickListener
        val javaLangObjectNull = (dirtyFlags and 0x5L) != 0L
        // With a null listener all three handlers stay null and are still passed to the views
        // below.
        if (javaLangObjectNull && onClickListener != null) {
            // add a bus card: open the NFC reading page
            onClickListenerJavaLangObject = {
                onClickListener.apply {
                    val navigator = ActivityNavigator.with(requireActivity())
                    // CLEAR_TOP with SINGLE_TOP brings back an existing NfcReadActivity on the
                    // back stack instead of stacking a second one.
                    navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    navigator.startActivity(NfcReadActivity::class.java, null)
                }
            }

            // remove the saved bus card
            onClickListenerJavaLangObject2 = {
                val model = onClickListener.viewModel as NfcViewModel
                val message: String
                if (model.busCard.value == null) {
                    // With no saved card nothing is cleared and only the message is shown.
                    message = "\u60a8\u8fd8\u672a\u6dfb\u52a0\u516c\u4ea4\u5361"
                } else {
                    // Setting the LiveData value to null is what removes the card; busCard
                    // observers receive null.
                    model.busCard.value = null
                    message = "\u5220\u9664\u6210\u529f"
                }
                model.showToast(message)
            }

            // open the card; without a saved card a hint is shown first
            onClickListenerJavaLangObject1 = {
                val model = onClickListener.viewModel as NfcViewModel
                if (model.busCard.value == null) {
                    // The hint does not stop navigation: the reading page opens whether or not a
                    // card exists.
                    ToastHelper.show(
                        onClickListener,
                        "\u60a8\u8fd8\u672a\u6dfb\u52a0\u516c\u4ea4\u5361\uff0c\u8fdb\u5165\u6dfb\u52a0\u516c\u4ea4\u5361\u9875\u9762"
                    )
                }
                val navigator = ActivityNavigator.with(onClickListener.requireActivity())
                navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                navigator.startActivity(NfcReadActivity::class.java, null)
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Runs only on a full rebind (after construction or invalidateAll), not on each
            // listener change.
            marginStatusBar(this.mboundView1, 10)
        }

        if (javaLangObjectNull) {
            // mboundView2 opens the card, mboundView3 adds one and mboundView4 removes it.
            bindThrottleClick(this.mboundView2, onClickListenerJavaLangObject1, null)
            bindThrottleClick(this.mboundView3, onClickListenerJavaLangObject, null)
            bindThrottleClick(this.mboundView4, onClickListenerJavaLangObject2, null)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
