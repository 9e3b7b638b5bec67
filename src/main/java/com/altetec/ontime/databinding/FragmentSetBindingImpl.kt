/*
 * Keeps the settings screen's views in step with a SetVm and a SetFragment. It fills an hourly
 * weather line, an air text line and a three-day forecast from the view model's LiveData, and
 * attaches click handlers that call into the fragment. Setters and LiveData callbacks only set
 * bits in a shared dirty mask under a lock and ask for a rebind. executeBindings then takes and
 * clears that mask and writes only the views whose bits are set. Extra branch bits are added to
 * the local mask mid-pass, so that each forecast slot is read only when real day data is shown.
 */
package com.altetec.ontime.databinding

import bindingadapter.ViewBindingAdapter2
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Air
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.data.bean.Hour24
import com.altetec.ontime.module.city_manage.CityManageFragment
import com.altetec.ontime.module.seting.SetFragment
import com.altetec.ontime.module.seting.SetVm
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Owns the dirty mask and the four reusable click listeners; the typed view fields it reads come
 * from the FragmentSetBinding base, filled by the private constructor.
 */
class FragmentSetBindingImpl : FragmentSetBinding {

    /**
     * Bits: 0x1 air, 0x2 hour24, 0x4 day30 list, 0x8 vm variable, 0x10 page variable, 0x20 full
     * refresh. It starts with every bit set and is then replaced by 0x20 in invalidateAll, called
     * at the end of the constructor.
     */
    private var mDirtyFlags: Long = -0x1

    /**
     * Views that have bindings but no id of their own, so they are kept here rather than in the
     * base class.
     */
    private val mboundView0: ScrollView
    private val mboundView12: ImageView
    private val mboundView17: ImageView
    private val mboundView3: ImageView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * One listener per click target, built on first use and then reused on each rebind; only the
     * page it points to changes.
     */
    private var mPageOnClickManageAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl3? = null



    /**
     * mapBindings walks the view tree into a 31-slot array: tagged bound views take their fixed
     * slots, and views in sViewsWithIds take slots 24 to 30.
     */
    constructor(component: DataBindingComponent?, view_root: View) : this(
        component, view_root, ViewDataBinding.mapBindings(
            component,
            view_root,
            31,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }


    /**
     * Casts each slot to the view type the base class expects. The 3 passed to super is the number
     * of observed LiveData fields, matching registration ids 0, 1 and 2 used in executeBindings.
     */
    private constructor(
        component: DataBindingComponent?,
        view_root: View, bindings: Array<Any?>
    ) : super(
        component, view_root, 3, bindings[20] as TextView?,
        bindings[21] as TextView?, bindings[22] as TextView?,
        bindings[23] as TextView?, bindings[27] as QMUIRoundLinearLayout?,
        bindings[30] as TextView?, bindings[5] as TextView?, bindings[10] as QMUIRoundButton?,
        bindings[11] as TextView?, bindings[13] as TextView?,
        bindings[14] as TextView?, bindings[15] as QMUIRoundButton?,
        bindings[16] as TextView?, bindings[18] as TextView?,
        bindings[19] as TextView?, bindings[4] as TextView?,
        bindings[2] as TextView?, bindings[1] as QMUIRoundButton?,
        bindings[28] as TextView?, bindings[24] as ConstraintLayout?,
        bindings[25] as ConstraintLayout?, bindings[26] as LinearLayout?,
        bindings[29] as ConstraintLayout?, bindings[7] as TextView?,
        bindings[6] as ImageView?
    ) {
        // Each setTag(null) clears the tag that mapBindings used to find the view, once the view
        // is held in a field.
        mboundView0 = bindings[0] as ScrollView
        mboundView0.setTag(null)
        mboundView12 = bindings[12] as ImageView
        mboundView12.setTag(null)
        mboundView17 = bindings[17] as ImageView
        mboundView17.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setText1.setTag(null)
        setText2.setTag(null)
        setText3.setTag(null)
        setText6.setTag(null)
        text1.setTag(null)
        text10.setTag(null)
        text11.setTag(null)
        text12.setTag(null)
        text13.setTag(null)
        text14.setTag(null)
        text15.setTag(null)
        text16.setTag(null)
        text17.setTag(null)
        text2.setTag(null)
        text8.setTag(null)
        text9.setTag(null)
        weatherDu.setTag(null)
        weatherImage.setTag(null)
        // setRootTag links the root view to this binding; invalidateAll then marks everything
        // dirty so the first pass writes every view.
        setRootTag(view_root)
        invalidateAll()
    }

    /**
     * Replaces rather than ORs the mask, because 0x20 is part of every group test in
     * executeBindings and so forces all of them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has work that has not yet run.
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
     * Sends the two known variable ids to their typed setters; any other id leaves this binding
     * unchanged and returns false, so the caller can tell the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.vm -> setVm(variable as SetVm?)
            BR.page -> setPage(variable as SetFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 is in the air, hour and day-list masks, so a new view model re-reads and
     * re-registers all three LiveData sources.
     */
    override fun setVm(Vm: SetVm?) {
        this.mVm = Vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 0x10, together with 0x20, is the only trigger for rebuilding the click listeners.
     */
    override fun setPage(Page: SetFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the registration id from
     * executeBindings (0 air, 1 hour24, 2 day30). A true result means a rebind is needed.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmAir(`object` as MutableLiveData<Air?>, fieldId)
            1 -> return onChangeVmHour(`object` as MutableLiveData<Hour24?>, fieldId)
            2 -> return onChangeVmMDay15List(`object` as MutableLiveData<MutableList<Day30?>?>, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole value, marks the air bit; any other id is ignored and
     * returns false.
     */
    private fun onChangeVmAir(VmAir: MutableLiveData<Air?>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmHour(VmHour: MutableLiveData<Hour24?>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Named after the list field it watches, but executeBindings registers vm.day30 under id 2, so
     * changes to that LiveData land here.
     */
    private fun onChangeVmMDay15List(VmMDay15List: MutableLiveData<MutableList<Day30?>?>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Runs one binding pass. It computes values per group, adds branch bits for the forecast area,
     * then writes each group's views only if its mask bits are set.
     */
    protected override fun executeBindings() {
        // The mask is copied and cleared under the lock before any work, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Read once into locals so the whole pass uses one view model and one page, even if a
        // setter runs concurrently.
        val vm: SetVm? = this.mVm
        val page: SetFragment? = this.mPage
        var day15ListEmpty = true
        var day15List: List<Day30?>?
        var hourText: String?
        var airText: String?
        var hourTempEx2: String?
        var hourIconEx: Int
        // 0x2f is the union of the air, hour, day-list, vm and full-refresh bits; when none of
        // them is set, every LiveData-derived value keeps its empty default.
        if ((dirtyFlags and 0x2fL) != 0L) {
            // 0x29 is air, vm or full refresh. For example, a setVm call gives 0x8, which matches
            // here and also in the hour and day-list tests below.
            if ((dirtyFlags and 0x29L) != 0L) {
                val vmAir: LiveData<*>? = vm?.air
                // Re-registers the observer on whatever LiveData the current view model holds, or
                // drops it when vm or air is null, so a replaced view model stops feeding this
                // screen.
                updateLiveDataRegistration(0, vmAir)
                val air = vmAir?.value as Air?
                val textTopEx: String?
                val aqi: String?
                if (air != null) {
                    textTopEx = air.textTopEx
                    aqi = air.aqi
                } else {
                    aqi = null
                    textTopEx = null
                }
                // Builds the air line from a fixed prefix followed by the air object's text and
                // AQI values.
                airText = "\u7a7a\u6c14" + textTopEx + aqi
            } else {
                airText = null
            }
            // 0x2a is hour, vm or full refresh; when the hour is missing the icon resource is 0
            // and the texts are null.
            if ((dirtyFlags and 0x2aL) != 0L) {
                val vmHour: LiveData<*>? = vm?.hour24
                updateLiveDataRegistration(1, vmHour)
                val hour = vmHour?.value as Hour24?
                if (hour != null) {
                    hourText = hour.text
                    hourTempEx2 = hour.tempEx2
                    hourIconEx = hour.iconEx
                } else {
                    hourIconEx = 0
                    hourText = null
                    hourTempEx2 = null
                }
            } else {
                hourIconEx = 0
                hourText = null
                hourTempEx2 = null
            }
            // 0x2c is day list, vm or full refresh; it also gates the forecast writes further
            // down.
            val day15ListFlags = dirtyFlags and 0x2cL
            if (day15ListFlags != 0L) {
                val vmMDay15List: LiveData<*>? = vm?.day30
                updateLiveDataRegistration(2, vmMDay15List)
                // A null LiveData or a null value gives a null list. The emptiness flag stays true
                // unless the size is non-zero, so null and empty are treated the same.
                day15List = vmMDay15List?.value as List<Day30?>?
                if ((day15List?.size ?: 0) != 0) {
                    day15ListEmpty = false
                }
                if (day15ListFlags != 0L) {
                    // Marks whether the list was empty (0x80000) or non-empty (0x40000) in the
                    // local mask for this pass only.
                    dirtyFlags = dirtyFlags or (if (day15ListEmpty) 0x80000L else 0x40000L)
                }
            } else {
                // Not empty here only because the list was not re-read this pass; the forecast
                // writes below are skipped in this case.
                day15ListEmpty = false
                day15List = null
            }
        } else {
            hourIconEx = 0
            airText = null
            hourText = null
            hourTempEx2 = null
            day15ListEmpty = false
            day15List = null
        }

        val pageOnClickFeedback: OnClickListenerImpl2?
        val pageOnClickManage: OnClickListenerImpl1?
        val pageOnClickContact: OnClickListenerImpl?
        val pageOnClickUpdate: OnClickListenerImpl3?
        if ((dirtyFlags and 0x30L) != 0L && page != null) {
            // setValue rebinds the cached listener to the current page and returns it, or null for
            // a null page.
            var contactListener = this.mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl()
                this.mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            pageOnClickContact = contactListener.setValue(page)
            var manageListener = this.mPageOnClickManageAndroidViewViewOnClickListener
            if (manageListener == null) {
                manageListener = OnClickListenerImpl1()
                this.mPageOnClickManageAndroidViewViewOnClickListener = manageListener
            }
            pageOnClickManage = manageListener.setValue(page)
            var feedbackListener = this.mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl2()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            pageOnClickFeedback = feedbackListener.setValue(page)
            var updateListener = this.mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl3()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            pageOnClickUpdate = updateListener.setValue(page)
        } else {
            pageOnClickUpdate = null
            pageOnClickContact = null
            pageOnClickManage = null
            pageOnClickFeedback = null
        }

        // Placeholders are shown when the day list is missing or empty
        var showPlaceholder = (dirtyFlags and 0x40000L) != 0L && day15List == null
        // The same day-list group mask; outside it the placeholder state is forced false and no
        // branch bits are added.
        val placeholderFlags = dirtyFlags and 0x2cL
        if (placeholderFlags != 0L) {
            // An empty or missing list switches the forecast area to placeholders: for example, a
            // day30 value of an empty list leaves the flag true, so every forecast text becomes --
            // and every icon the error drawable.
            if (day15ListEmpty) {
                showPlaceholder = true
            }
            if (placeholderFlags != 0L) {
                val flagsWithBranch: Long
                val dateWeekBranch: Long
                // One set of bits per branch: the placeholder branch sets the error-icon bits, and
                // the data branch sets one bit for each field of days 0 to 2. The day-slot tests
                // below check only data-branch bits, so in placeholder mode no list element is
                // read.
                if (showPlaceholder) {
                    flagsWithBranch = dirtyFlags or 0x80L or 0x200L or 0x800L or 0x2000L or 0x8000L or 0x20000L or
                            0x200000L or 0x800000L or 0x2000000L or 0x8000000L or 0x20000000L or 0x80000000L or
                            0x200000000L or 0x800000000L
                    dateWeekBranch = 0x2000000000L
                } else {
                    flagsWithBranch = dirtyFlags or 0x40L or 0x100L or 0x400L or 0x1000L or 0x4000L or 0x10000L or
                            0x100000L or 0x400000L or 0x1000000L or 0x4000000L or 0x10000000L or 0x40000000L or
                            0x100000000L or 0x400000000L
                    dateWeekBranch = 0x1000000000L
                }
                // The added bits live only in this local mask; they steer which fields are read
                // later in this pass and are never stored back.
                dirtyFlags = flagsWithBranch or dateWeekBranch
            }
        } else {
            showPlaceholder = false
        }

        // Stays 0 unless the day-0 icon bit is set and day 0 exists.
        var day0IconEx = 0
        val day0DateWeekEx: String?
        val day0WeekEx1: String?
        val day0TempEx3: String?
        val day0TextDayEx: String?
        if ((dirtyFlags and 0x505040L) != 0L) {
            // Uses get(0), not getOrNull, because this block runs only on the data branch, which
            // needs a non-empty list.
            val day0: Day30? = day15List?.get(0)
            day0DateWeekEx = if ((dirtyFlags and 0x4000L) != 0L && day0 != null) day0.dateWeekEx else null
            day0WeekEx1 = if ((dirtyFlags and 0x40L) != 0L && day0 != null) day0.weekEx1 else null
            if ((dirtyFlags and 0x100000L) != 0L && day0 != null) {
                day0IconEx = day0.iconEx
            }
            day0TempEx3 = if ((dirtyFlags and 0x1000L) != 0L && day0 != null) day0.tempEx3 else null
            day0TextDayEx = if ((dirtyFlags and 0x400000L) != 0L && day0 != null) day0.textDayEx else null
        } else {
            day0TextDayEx = null
            day0DateWeekEx = null
            day0WeekEx1 = null
            day0TempEx3 = null
        }

        val day2IconEx: Int
        val day2TextDayEx: String?
        val day2TempEx3: String?
        val day2WeekEx1: String?
        val day2DateWeekEx: String?
        if ((dirtyFlags and 0x1510000100L) != 0L) {
            // getOrNull lets a short list fill only the first slots: with two days, day 2 is null,
            // so its texts are null and its icon is 0.
            val day2: Day30? = day15List?.getOrNull(2)
            day2IconEx = if ((dirtyFlags and 0x100L) != 0L && day2 != null) day2.iconEx else 0
            day2TextDayEx = if ((dirtyFlags and 0x10000000L) != 0L && day2 != null) day2.textDayEx else null
            day2TempEx3 = if ((dirtyFlags and 0x100000000L) != 0L && day2 != null) day2.tempEx3 else null
            day2WeekEx1 = if ((dirtyFlags and 0x400000000L) != 0L && day2 != null) day2.weekEx1 else null
            if ((dirtyFlags and 0x1000000000L) != 0L && day2 != null) {
                day2DateWeekEx = day2.dateWeekEx
            } else {
                day2DateWeekEx = null
            }
        } else {
            day2IconEx = 0
            day2DateWeekEx = null
            day2WeekEx1 = null
            day2TempEx3 = null
            day2TextDayEx = null
        }

        val errorIcon: Int
        // 0x2200200 holds only placeholder-branch bits, so the error drawable is chosen just when
        // placeholders are shown.
        if ((dirtyFlags and 0x2200200L) != 0L) {
            errorIcon = R.drawable.error
        } else {
            errorIcon = 0
        }

        val day1TextDayEx: String?
        val day1WeekEx1: String?
        val day1TempEx3: String?
        val day1DateWeekEx: String?
        val day1IconEx: Int
        // Day 1 reads the same five fields as days 0 and 2, each behind its own data-branch bit.
        if ((dirtyFlags and 0x45010400L) != 0L) {
            val day1: Day30? = day15List?.getOrNull(1)
            day1TextDayEx = if ((dirtyFlags and 0x4000000L) != 0L && day1 != null) day1.textDayEx else null
            day1WeekEx1 = if ((dirtyFlags and 0x400L) != 0L && day1 != null) day1.weekEx1 else null
            day1TempEx3 = if ((dirtyFlags and 0x10000L) != 0L && day1 != null) day1.tempEx3 else null
            day1DateWeekEx = if ((dirtyFlags and 0x40000000L) != 0L && day1 != null) day1.dateWeekEx else null
            if ((dirtyFlags and 0x1000000L) != 0L && day1 != null) {
                day1IconEx = day1.iconEx
            } else {
                day1IconEx = 0
            }
        } else {
            day1TextDayEx = null
            day1WeekEx1 = null
            day1TempEx3 = null
            day1DateWeekEx = null
            day1IconEx = 0
        }

        // Final forecast values: each view takes -- (or the error icon) in placeholder mode, and
        // otherwise the field read above for its day.
        val dayListFlags = dirtyFlags and 0x2cL
        val text11Value: String?
        val image3Icon: Int
        val image17Icon: Int
        val image12Icon: Int
        val text15Value: String?
        val text16Value: String?
        val text1Value: String?
        val text12Value: String?
        val text14Value: String?
        val text17Value: String?
        val text8Value: String?
        val text2Value: String?
        val text10Value: String?
        val text13Value: String?
        val text9Value: String?
        if (dayListFlags != 0L) {
            // Views 9, 8, 1 and 2 and image 3 show day 0; views 10 to 13 and image 12 show day 1;
            // views 14 to 17 and image 17 show day 2.
            text9Value = if (showPlaceholder) "--" else day0WeekEx1
            text10Value = if (showPlaceholder) "--" else day1WeekEx1
            text1Value = if (showPlaceholder) "--" else day0TempEx3
            text8Value = if (showPlaceholder) "--" else day0DateWeekEx
            text13Value = if (showPlaceholder) "--" else day1TempEx3
            text2Value = if (showPlaceholder) "--" else day0TextDayEx
            text12Value = if (showPlaceholder) "--" else day1TextDayEx
            text17Value = if (showPlaceholder) "--" else day2TempEx3
            text14Value = if (showPlaceholder) "--" else day2WeekEx1
            text11Value = if (showPlaceholder) "--" else day1DateWeekEx
            image3Icon = if (showPlaceholder) errorIcon else day0IconEx
            image17Icon = if (showPlaceholder) errorIcon else day2IconEx
            image12Icon = if (!showPlaceholder) day1IconEx else errorIcon
            text15Value = if (showPlaceholder) "--" else day2DateWeekEx
            text16Value = if (showPlaceholder) "--" else day2TextDayEx
        } else {
            text9Value = null
            text1Value = null
            text10Value = null
            text13Value = null
            text17Value = null
            text2Value = null
            text8Value = null
            text16Value = null
            text11Value = null
            text12Value = null
            image12Icon = 0
            image3Icon = 0
            image17Icon = 0
            text15Value = null
            text14Value = null
        }
        // Forecast views are written only when the day-list group is dirty, so changes to air,
        // hour or page alone leave them as they are.
        if (dayListFlags != 0L) {
            mboundView12.setImageResource(image12Icon)
            mboundView17.setImageResource(image17Icon)
            mboundView3.setImageResource(image3Icon)
            TextViewBindingAdapter.setText(text1, text1Value)
            TextViewBindingAdapter.setText(text10, text10Value)
            TextViewBindingAdapter.setText(text11, text11Value)
            TextViewBindingAdapter.setText(text12, text12Value)
            TextViewBindingAdapter.setText(text13, text13Value)
            TextViewBindingAdapter.setText(text14, text14Value)
            TextViewBindingAdapter.setText(text15, text15Value)
            TextViewBindingAdapter.setText(text16, text16Value)
            TextViewBindingAdapter.setText(text17, text17Value)
            TextViewBindingAdapter.setText(text2, text2Value)
            TextViewBindingAdapter.setText(text8, text8Value)
            TextViewBindingAdapter.setText(text9, text9Value)
        }
        // The hour group fills the hourly text, the temperature line and the weather icon from one
        // Hour24 value.
        if ((dirtyFlags and 0x2aL) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, hourText)
            TextViewBindingAdapter.setText(weatherDu, hourTempEx2)
            weatherImage.setImageResource(hourIconEx)
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, airText)
        }
        // Attaches the four listeners in one step so that all click targets always point to the
        // same page.
        if ((dirtyFlags and 0x30L) != 0L) {
            ViewBindingAdapter2.setClickListener(setText1, pageOnClickManage)
            ViewBindingAdapter2.setClickListener(setText2, pageOnClickFeedback)
            ViewBindingAdapter2.setClickListener(setText3, pageOnClickContact)
            ViewBindingAdapter2.setClickListener(setText6, pageOnClickUpdate)
        }
    }

    /**
     * Static layout metadata handed to mapBindings by the public constructor.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps ids of views that carry no binding expression to array slots 24 to 30; the private
         * constructor reads those slots to fill the base-class layout fields.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.top_content_layout, 24)
            sViewsWithIds.put(R.id.top_layout, 25)
            sViewsWithIds.put(R.id.uesr_layout, 26)
            sViewsWithIds.put(R.id.teday_layout, 27)
            sViewsWithIds.put(R.id.this_weather, 28)
            sViewsWithIds.put(R.id.weather_day15_layout, 29)
            sViewsWithIds.put(R.id.text, 30)
        }
    }

    /**
     * Calls the page's contact handler on click; it is attached only after setValue was given a
     * non-null page, which the non-null assertion in onClick relies on.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var page: SetFragment? = null

        /**
         * Returning null for a null page means no listener is attached rather than one that would
         * throw.
         */
        fun setValue(page: SetFragment?): OnClickListenerImpl? {
            this.page = page
            return if (page == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The page handler runs before the analytics click tracking, so an exception in the
            // handler skips the tracking call.
            page!!.onClickContact(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Click target for the city list: it passes the bound page to the city-manage navigator.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var page: SetFragment? = null

        fun setValue(page: SetFragment?): OnClickListenerImpl1? {
            this.page = page
            return if (page == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Same order as the other listeners: the action first, then SensorsDataAutoTrackHelper
            // records the click on the view.
            CityManageFragment.CityManageNavigator.navigateToCityManage(page!!)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Forwards clicks to the page's feedback handler, under the same non-null page rule as the
     * contact listener.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var page: SetFragment? = null

        fun setValue(page: SetFragment?): OnClickListenerImpl2? {
            this.page = page
            return if (page == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            page!!.onClickFeedback(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Forwards clicks to the page's update handler, bound to setText6 in executeBindings.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var page: SetFragment? = null

        fun setValue(page: SetFragment?): OnClickListenerImpl3? {
            this.page = page
            return if (page == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            page!!.onClickUpdate(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
