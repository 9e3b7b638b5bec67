/*
 * Binds the subway-map screen's views to a SubwayMapViewModel and a SubwayMapActivity click
 * target. It uses dirty bits: setters and LiveData callbacks set bits, and executeBindings clears
 * them and updates only the affected views. The city name flows one way, from the view model's
 * cityName LiveData into tvCity. Tapping the top bar opens the city picker through the activity's
 * launcher, and the back frame closes the screen. Both callbacks are cached holder objects
 * re-pointed at the current activity.
 */
package com.weltenix.andsubwaypassagecode.databinding

import com.weltenix.andsubwaypassagecode.BR
import android.content.Intent
import android.view.View
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.weltenix.andsubwaypassagecode.R
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayCitySelectActivity
import com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayMapViewModel

class ActivitySubwayMapBindingImpl : ActivitySubwayMapBinding {

    /**
     * Seven slots: indices 0–4 come from tagged views, while image (5) and map_web (6) are found
     * by id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    /**
     * Slots 2, 5 and 6 go to the superclass as flBack, the image and the WebView; the 1 is the
     * single observed field, the cityName LiveData at local id 0.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root, 1
    , bindings[2] as android.widget.FrameLayout
    , bindings[5] as android.widget.ImageView
    , bindings[6] as android.webkit.WebView
    ) {
        // flBack is already assigned by the superclass, so only its tag is cleared here.
        this.flBack.tag = null
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.tag = null
        this.statusBarHelper = bindings[1] as android.widget.FrameLayout
        this.statusBarHelper.tag = null
        this.topLayout = bindings[3] as android.widget.LinearLayout
        this.topLayout.tag = null
        this.tvCity = bindings[4] as android.widget.TextView
        this.tvCity.tag = null
        setRootTag(root)
        // Leaves only bit 0x8 set, which passes both the 0xa and 0xd masks, so the first pass
        // binds the clicks, the city text and the status-bar padding.
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L
        }
        requestRebind()
    }
    /**
     * Unknown variable ids return false; a value of another type fails at the cast.
     */
    override fun setVariable(variableId: Int, @Nullable value: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> {
                setOnClickListener(value as com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity?)
                return true
            }
            BR.viewModel -> {
                setViewModel(value as com.weltenix.andsubwaypassagecode.viewmodel.SubwayMapViewModel?)
                return true
            }
        }
        return false
    }

    override fun setOnClickListener(OnClickListener: com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x2 marks a new click target and rebuilds both click holders on the next pass.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.weltenix.andsubwaypassagecode.viewmodel.SubwayMapViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x4 marks a new view model and re-reads cityName on the next pass.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Only local id 0 (cityName) is observed; any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSubwayCity(`object` as androidx.lifecycle.MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelSubwayCity(ViewModelSubwayCity: androidx.lifecycle.MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        // A cityName change sets bit 0x1, which falls in 0xd, so the text is
                        // re-read without touching the click bindings.
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // Flags are snapshotted and cleared under the lock, so changes arriving during the update
        // schedule another pass.
        val dirtyFlags = synchronized(this) {
            val temp = mDirtyFlags
            mDirtyFlags = 0L
            temp
        }
        val onClickListener: SubwayMapActivity? = mOnClickListener
        val viewModel: SubwayMapViewModel? = mViewModel
        var cityClick: CityClickListener? = null
        var backClick: BackClickListener? = null
        // With a null activity both callbacks stay null, and flBack and topLayout are bound with
        // null listeners.
        if ((dirtyFlags and 0xaL) != 0L && onClickListener != null) {
            var cityListener = cityClickListener
            if (cityListener == null) {
                cityListener = CityClickListener()
                cityClickListener = cityListener
            }
            cityClick = cityListener.setValue(onClickListener)
            var backListener = backClickListener
            if (backListener == null) {
                backListener = BackClickListener()
                backClickListener = backListener
            }
            backClick = backListener.setValue(onClickListener)
        }
        var subwayCityText: String? = null
        if ((dirtyFlags and 0xdL) != 0L) {
            // Re-registering at id 0 drops the observer on any previous view model's LiveData;
            // with no view model the text is set to null.
            val subwayCity: LiveData<String>? = viewModel?.cityName
            updateLiveDataRegistration(0, subwayCity)
            if (subwayCity != null) {
                subwayCityText = subwayCity.value
            }
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            bindThrottleClick(this.flBack, backClick, null)
            // The whole top layout, not just tvCity, opens the city picker.
            bindThrottleClick(this.topLayout, cityClick, null)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Status-bar padding depends on no variable, so it runs only on a full refresh.
            paddingStatusBar(this.statusBarHelper, 10)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.tvCity, subwayCityText)
        }
    }
    // dirty flag
    private var mDirtyFlags: Long = -1L
    // callbacks
    private var cityClickListener: CityClickListener? = null
    private var backClickListener: BackClickListener? = null
    private val mboundView0: android.widget.LinearLayout;
    private val statusBarHelper: android.widget.FrameLayout;
    private val topLayout: android.widget.LinearLayout;
    private val tvCity: android.widget.TextView;
        companion object {
        // includes
        @Nullable
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: android.util.SparseIntArray? = run {
            val temp = android.util.SparseIntArray()
            temp.put(R.id.image, 5)
            temp.put(R.id.map_web, 6)
            temp
        }
    }
    // holder for store BinderCallBack;
    class CityClickListener : Function0<Unit> {
        private var value : com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity? = null
        override fun invoke() {
            val activity = value!!
            // The picked city comes back through the activity's selectCityLauncher; nothing here
            // reads the result.
            activity.selectCityLauncher.launch(Intent(activity, SubwayCitySelectActivity::class.java))
        }
        /**
         * Returns null for a null activity, so no holder without a target is handed to a view.
         */
        fun setValue(value : com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity?) : CityClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
    // holder for store BinderCallBack;
    class BackClickListener : Function0<Unit> {
        private var value : com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity? = null
        override fun invoke() : Unit = value!!.onBackPressed()
        fun setValue(value : com.weltenix.andsubwaypassagecode.ui.activity.SubwayMapActivity?) : BackClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
