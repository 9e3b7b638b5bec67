/*
 * Binds a line-search fragment layout to a LineViewModel and to a LineFragment that handles
 * clicks. The setters and the LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * those bits cover. The two address TextViews show addrStr from the model's startLocation and
 * endLocation LiveData. A rebind registers both LiveData objects, so their later changes come back
 * through onFieldChange. Four cached Function0 holders wrap the fragment and are passed to
 * bindThrottleClick for the start, end, swap and search views.
 */
package com.weltenix.andsubwaypassagecode.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityNavigator
import com.hjq.shape.view.ShapeButton
import com.weltenix.andsubwaypassagecode.BR
import com.weltenix.andsubwaypassagecode.model.SearchLocation
import com.weltenix.andsubwaypassagecode.ui.activity.LineSearchResultListActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SearchLocationActivity
import com.weltenix.andsubwaypassagecode.ui.fragment.LineFragment
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel

/**
 * The dirty bits are 0x1 for a startLocation change, 0x2 for an endLocation change, 0x4 for a new
 * click host, 0x8 for a new view model and 0x10 for a full rebind. The 2 passed to the base
 * constructor is the number of observed LiveData slots, ids 0 and 1, that onFieldChange switches
 * on.
 */
class FragmentLineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentLineBinding(bindingComponent, root, 2) {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * These holders are created on first use and kept for the life of the binding. Each rebind
     * only points them at the current fragment through setValue.
     */
    private var mOnClickListenerClickEndKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickStartKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mOnClickListenerClickTransformationKotlinJvmFunctionsFunction0: Function0Impl2? = null
    /**
     * Starting at -1 sets every bit, but invalidateAll in init replaces the value with 0x10
     * straight away.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: FrameLayout = bindings[3] as FrameLayout
    private val mboundView4: ShapeButton = bindings[4] as ShapeButton

    /**
     * mapBindings collects the 5 tagged views into the array that the field initializers read, in
     * slot order 0 to 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        // Clears the tags that mapBindings used to find each view, then tags the root with this
        // binding.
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
            // This is a plain assignment, not an OR, because 0x10 on its own already passes every
            // check in executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Reports pending work whenever any dirty bit is set. This layout has no included bindings to
     * ask as well.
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
     * Returns false for any variable id other than onClickListener and viewModel, which tells the
     * caller the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as LineFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as LineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 reruns only the click wiring. setViewModel's 0x8 instead reruns both address reads
     * and both LiveData registrations.
     */
    override fun setOnClickListener(OnClickListener: LineFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: LineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelStartLocation(`object` as MutableLiveData<SearchLocation>?, fieldId)
            1 -> return onChangeViewModelEndLocation(`object` as MutableLiveData<SearchLocation>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelStartLocation(ViewModelStartLocation: MutableLiveData<SearchLocation>?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) sets the bit. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEndLocation(ViewModelEndLocation: MutableLiveData<SearchLocation>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this run is
        // reading sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val onClick = mOnClickListener
        val viewModel = mViewModel
        var viewModelStartLocationAddrStr: String? = null
        var viewModelEndLocationValue: SearchLocation? = null
        var viewModelEndLocation: MutableLiveData<SearchLocation>? = null
        var viewModelStartLocation: MutableLiveData<SearchLocation>? = null
        var viewModelStartLocationValue: SearchLocation? = null
        var viewModelEndLocationValueAddrStr: String? = null
        var onStartKotlinJvmFunctionsFunction0: Function0Impl3? = null
        var onEndKotlinJvmFunctionsFunction0: Function0Impl? = null
        var onTransformationKotlinJvmFunctionsFunction0: Function0Impl2? = null
        var onSearchKotlinJvmFunctionsFunction0: Function0Impl1? = null

        // 0x4: click handler changed, 0x10: full rebind
        if ((dirtyFlags and 0x14L) != 0L && onClick != null) {
            // If onClick is null this block is skipped, and all four listener locals stay null for
            // the bindThrottleClick calls below.
            if (mOnClickListenerClickEndKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickEndKotlinJvmFunctionsFunction0 = Function0Impl()
            }
            onEndKotlinJvmFunctionsFunction0 = mOnClickListenerClickEndKotlinJvmFunctionsFunction0!!.setValue(onClick)
            if (mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = Function0Impl1()
            }
            onSearchKotlinJvmFunctionsFunction0 = mOnClickListenerClickSearchKotlinJvmFunctionsFunction0!!.setValue(onClick)
            if (mOnClickListenerClickTransformationKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickTransformationKotlinJvmFunctionsFunction0 = Function0Impl2()
            }
            onTransformationKotlinJvmFunctionsFunction0 = mOnClickListenerClickTransformationKotlinJvmFunctionsFunction0!!.setValue(onClick)
            if (mOnClickListenerClickStartKotlinJvmFunctionsFunction0 == null) {
                mOnClickListenerClickStartKotlinJvmFunctionsFunction0 = Function0Impl3()
            }
            onStartKotlinJvmFunctionsFunction0 = mOnClickListenerClickStartKotlinJvmFunctionsFunction0!!.setValue(onClick)
        }
        // 0x1b is 0x10, 0x8, 0x2 and 0x1 combined. Example: only endLocation posts, so dirty is
        // 0x2; the 0x19 check fails and the 0x1a check passes, so only mboundView2's text is read
        // and set.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.startLocation
                    viewModelStartLocation = viewModel.startLocation
                }
                // This runs even when the model is missing, and then passes null for slot 0. That
                // drops any observer left on an earlier model's startLocation.
                updateLiveDataRegistration(0, viewModelStartLocation)

                if (viewModelStartLocation != null) {
                    // read viewModel.startLocation.getValue()
                    viewModelStartLocationValue = viewModelStartLocation.value
                }

                // A null model, LiveData or value leaves the string null, and that null is what
                // setText receives.
                if (viewModelStartLocationValue != null) {
                    // read viewModel.startLocation.getValue().getAddrStr()
                    viewModelStartLocationAddrStr = viewModelStartLocationValue.addrStr
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.endLocation
                    viewModelEndLocation = viewModel.endLocation
                }
                updateLiveDataRegistration(1, viewModelEndLocation)

                if (viewModelEndLocation != null) {
                    // read viewModel.endLocation.getValue()
                    viewModelEndLocationValue = viewModelEndLocation.value
                }

                if (viewModelEndLocationValue != null) {
                    // read viewModel.endLocation.getValue().getAddrStr()
                    viewModelEndLocationValueAddrStr = viewModelEndLocationValue.addrStr
                }
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStartLocationAddrStr)
        }
        // Runs on 0x4 or 0x10. Start (mboundView1) and end (mboundView2) get the location pickers,
        // mboundView3 gets the swap and mboundView4 gets the search.
        if ((dirtyFlags and 0x14L) != 0L) {
            bindThrottleClick(this.mboundView1, onStartKotlinJvmFunctionsFunction0, null)
            bindThrottleClick(this.mboundView2, onEndKotlinJvmFunctionsFunction0, null)
            bindThrottleClick(this.mboundView3, onTransformationKotlinJvmFunctionsFunction0, null)
            bindThrottleClick(this.mboundView4, onSearchKotlinJvmFunctionsFunction0, null)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEndLocationValueAddrStr)
        }
    }

    // Listener Stub Implementations
    class Function0Impl3 : Function0<Unit> {
        /**
         * Set by setValue. invoke dereferences it with !!, so a fragment must be held whenever a
         * click reaches this holder.
         */
        private var value: LineFragment? = null

        override fun invoke() {
            val value = this.value!!
            val activity = value.requireActivity()
            val intent = Intent(activity, SearchLocationActivity::class.java)
            // Sends type 1 from the start view, while Function0Impl sends 2 from the end view.
            // Both launch through the fragment's locationLauncher.
            intent.putExtra("type", 1)
            value.locationLauncher.launch(intent)
        }

        /**
         * Returns null for a null fragment, so the binding passes no listener rather than a holder
         * that would fail on !!.
         */
        fun setValue(value: LineFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: LineFragment? = null

        // swaps the start and end locations when both are set
        override fun invoke() {
            val model = this.value!!.getViewModel() as LineViewModel
            val startLocation = model.startLocation
            // Each assignment notifies that LiveData's observers. Because this binding registered
            // both, onFieldChange sets 0x1 and 0x2 and both texts are rebound. If either value is
            // null, neither is changed.
            val start = startLocation.value
            if (start != null) {
                val endLocation = model.endLocation
                val end = endLocation.value
                if (end != null) {
                    startLocation.value = end
                    endLocation.value = start
                }
            }
        }

        fun setValue(value: LineFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: LineFragment? = null

        override fun invoke() {
            val value = this.value!!
            // The view model is read twice. Navigation starts only when both the start and end
            // values are non-null, and both values go along as extras.
            val startLocation = (value.getViewModel() as LineViewModel).startLocation.value
            if (startLocation != null) {
                val endLocation = (value.getViewModel() as LineViewModel).endLocation.value
                if (endLocation != null) {
                    val activity = value.requireActivity()
                    val navigator = ActivityNavigator.Companion.fromContext(activity)
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    navigator.flags = 603979776
                    navigator.putExtra("startLocation", startLocation)
                    navigator.putExtra("endLocation", endLocation)
                    navigator.startActivity(LineSearchResultListActivity::class.java, null)
                }
            }
        }

        fun setValue(value: LineFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl : Function0<Unit> {
        /**
         * Bound to the end-address view. Like the other holders, it needs a fragment set before
         * invoke runs.
         */
        private var value: LineFragment? = null

        override fun invoke() {
            val value = this.value!!
            val activity = value.requireActivity()
            val intent = Intent(activity, SearchLocationActivity::class.java)
            intent.putExtra("type", 2)
            value.locationLauncher.launch(intent)
        }

        fun setValue(value: LineFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
