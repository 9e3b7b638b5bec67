/*
 * Binds a fragment layout's four row views to click listeners that call into a MineFragment. Only
 * the click host affects the views: setOnClickListener sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits, refreshes four cached
 * OnClickListener holders and passes them to throttleClick. The view model is stored but not read
 * here, and nothing is observed, so onFieldChange returns false. Each listener either forwards to
 * the fragment or navigates, then reports the click to SensorsDataAutoTrackHelper.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.common.ClickTracker
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.ui.fragment.MineFragment
import com.weltenix.andsubwaypassagecode.viewmodel.MineViewModel

class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 0, bindings[6] as FrameLayout?, bindings[5] as TextView?) {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the two views that are found by id to array slots 5 and 6, which are exactly where
         * the constructor reads them.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvVersion, 5)
            sViewsWithIds.put(R.id.atnView, 6)
        }
    }

    private var mOnClickListenerOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Starts with every bit set, but init's invalidateAll replaces this with 0x4.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: NestedScrollView = bindings[0] as NestedScrollView
    private val mboundView1: LinearLayout = bindings[1] as LinearLayout
    private val mboundView2: LinearLayout = bindings[2] as LinearLayout
    private val mboundView3: LinearLayout = bindings[3] as LinearLayout
    private val mboundView4: LinearLayout = bindings[4] as LinearLayout

    /**
     * 7 slots: the 5 tagged views in slots 0 to 4 plus the 2 id'd views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    /**
     * Clears the binding tags on the five tagged views, tags the root with this binding, then
     * schedules the first full pass.
     */
    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x5 mask, so a full rebind always refreshes the listeners.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as MineFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(OnClickListener: MineFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, since executeBindings
     * never reads it.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * No LiveData or observable is registered in this binding, so there is never a field change to
     * act on.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call made during this pass
        // leaves bits for the next one.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val onClick = mOnClickListener
        var onPrivacyListAndroidxCoreViewViewOnClickListener: OnClickListenerImpl3? = null
        var onContactAndroidxCoreViewViewOnClickListener: OnClickListenerImpl2? = null
        var onUpdateAndroidxCoreViewViewOnClickListener: OnClickListenerImpl1? = null
        var onFeedbackAndroidxCoreViewViewOnClickListener: OnClickListenerImpl? = null

        // 0x1: click handler changed, 0x4: full rebind
        if ((dirtyFlags and 0x5L) != 0L && onClick != null) {
            // Each holder is made once and then reused, and setValue points it at the current
            // fragment.
            if (mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener == null) {
                mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl()
            }
            onFeedbackAndroidxCoreViewViewOnClickListener = mOnClickListenerOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(onClick)
            if (mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener == null) {
                mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl1()
            }
            onUpdateAndroidxCoreViewViewOnClickListener = mOnClickListenerOnClickUpdateAndroidViewViewOnClickListener!!.setValue(onClick)
            if (mOnClickListenerOnClickContactAndroidViewViewOnClickListener == null) {
                mOnClickListenerOnClickContactAndroidViewViewOnClickListener = OnClickListenerImpl2()
            }
            onContactAndroidxCoreViewViewOnClickListener = mOnClickListenerOnClickContactAndroidViewViewOnClickListener!!.setValue(onClick)
            if (mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener = OnClickListenerImpl3()
            }
            onPrivacyListAndroidxCoreViewViewOnClickListener = mOnClickListenerOnClickPrivacyListAndroidViewViewOnClickListener!!.setValue(onClick)
        }
        // When onClick was null, all four locals are still null here and null is passed for each
        // row.
        if ((dirtyFlags and 0x5L) != 0L) {
            throttleClick(this.mboundView1, onContactAndroidxCoreViewViewOnClickListener, null)
            throttleClick(this.mboundView2, onFeedbackAndroidxCoreViewViewOnClickListener, null)
            throttleClick(this.mboundView3, onPrivacyListAndroidxCoreViewViewOnClickListener, null)
            throttleClick(this.mboundView4, onUpdateAndroidxCoreViewViewOnClickListener, null)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl3 : View.OnClickListener {
        /**
         * Set by setValue. onClick dereferences it with !!, so a fragment must be held before any
         * click arrives.
         */
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val value = this.value!!
            // Tracks the click under a fixed label, then opens PrivacyListFragment through
            // ActivityNavigator with personalized_recommendation set to true. trackViewOnClick
            // runs last, once startFragment returns.
            ClickTracker.track(arg0, "\u9690\u79c1\u6e05\u5355")
            val navigator = ActivityNavigator.Companion.fromAny(value)
            navigator.putExtra("personalized_recommendation", true)
            ActivityNavigator.startFragment(navigator, PrivacyListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        /**
         * A null fragment makes this return null, so throttleClick gets no listener for that row.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Hands the view to the fragment's own handler first and reports it to the tracker
            // afterwards, which is the same order used by the other three listeners.
            this.value!!.onClickContact(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Delegates to MineFragment.onClickUpdate. This holder is bound to mboundView4.
            this.value!!.onClickUpdate(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Delegates to MineFragment.onClickFeedback. This holder is bound to mboundView2.
            this.value!!.onClickFeedback(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
