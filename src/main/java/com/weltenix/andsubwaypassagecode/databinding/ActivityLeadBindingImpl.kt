/*
 * Binds the guide screen's layout and wires its next button to a reusable handler that pages
 * through a ViewPager. Setting the click target ORs 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags under the lock and rebinds the button when 0x1 or the
 * full-invalidation bit 0x4 is set. The handler moves one page forward per click; on the last page
 * it clears the first-launch preference, opens MainActivity and finishes the guide.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.ActivityNavigator
import com.hjq.shape.view.ShapeButton
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.ui.activity.LeadActivity
import com.weltenix.andsubwaypassagecode.ui.activity.MainActivity
import com.weltenix.andsubwaypassagecode.viewmodel.LeadViewModel

class ActivityLeadBindingImpl : ActivityLeadBinding  {

    // views
    private val mIboundView0: RelativeLayout

    // variables
    private var mOnClickBtNextHandler: Function0Impl? = null
    /**
     * Bits: 0x1 onClickListener set, 0x4 full invalidation. Starting at -1 sets every bit.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Three slots: 0 and 1 come from binding tags, and 2 comes from vpLead's id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)) {
    }

    /**
     * No LiveData is observed, so the local field count is 0 and onFieldChange has nothing to
     * route.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : super(bindingComponent, root, 0
            , bindings[1] as ShapeButton
            , bindings[2] as ViewPager
            ) {
        this.btNext.setTag(null)
        this.mIboundView0 = bindings[0] as RelativeLayout
        this.mIboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        return false
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
                // 0x4 is part of the only mask used (0x5), so a full invalidation rebinds the
                // button.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as LeadActivity?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as LeadViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setOnClickListener(OnClickListener: LeadActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: LeadViewModel?) {
        this.mViewModel = ViewModel
    }

    public override fun executeBindings() {
        // Taking and zeroing the flags under the lock lets a setter that races with the rebind
        // queue its bit for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val onClickListener: LeadActivity? = mOnClickListener
        var onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler: Function0Impl? = null

        // With a null onClickListener the handler stays null, and null is passed to
        // bindThrottleClick.
        if ((dirtyFlags and 0x5L) != 0L && onClickListener != null) {
            onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler = mOnClickBtNextHandler
            if (onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler == null) {
                onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler = Function0Impl()
                mOnClickBtNextHandler = onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler
            }
            // The handler is created once and reused; setValue only swaps the activity it calls.
            onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler = onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler.setValue(onClickListener)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            bindThrottleClick(btNext, onClickBtNextAndroidViewViewOnClickListenerPerformClickLambdaJvm8BoxedHandler, null)
        }
    }

    // callback impls
    // Shows the next guide page, or opens the main screen from the last one
    class Function0Impl : Function0<Unit> {
        private var value: LeadActivity? = null
        override fun invoke() {
            val leadActivity = value.let { it }!!
            // Compares the pager's current page with the last index. With 3 page views, page 2
            // equals 3 - 1 and leaves the guide, while page 0 moves to page 1.
            if ((leadActivity.getViewBinding() as ActivityLeadBinding).vpLead.currentItem == leadActivity.pageViews.size - 1) {
                leadActivity.firstLaunchPref = false

                val navigator = ActivityNavigator.with(leadActivity)
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                navigator.flags = 603979776
                navigator.startActivity(MainActivity::class.java, null)
                // Finishing after the start removes the guide from the back stack, so Back does
                // not return to it.
                leadActivity.finish()
            } else {
                (leadActivity.getBinding() as ActivityLeadBinding).vpLead.currentItem = (leadActivity.getBinding() as ActivityLeadBinding).vpLead.currentItem + 1
            }
        }

        /**
         * Returns null for a null activity, so no handler is bound; otherwise it returns this same
         * instance.
         */
        fun setValue(value: LeadActivity?) : Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * vpLead has an id but no binding expression, so mapBindings finds it by id and puts it in
         * slot 2.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.vpLead, 2)
        }
    }
}
