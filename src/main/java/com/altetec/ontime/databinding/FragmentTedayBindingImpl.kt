/*
 * Binds a weather screen layout to a TeDayVm and a TeDayFragment page: it fills views with the
 * city name, today's weather, air data, weather index values, five days of a day list and six
 * entries of a live list, highlights one of five day layouts and routes clicks to the page.
 * Setters and LiveData changes only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the inputs whose bits are set and
 * writes only the matching views. Each LiveData it reads is registered under a local id from 0 to
 * 6, and onFieldChange maps that id back to a dirty bit.
 */
package com.altetec.ontime.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Air
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.data.bean.Live
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.data.bean.WeatherIndex
import com.altetec.ontime.module.city_manage.CityManageFragment
import com.altetec.ontime.module.teday.TeDayFragment
import com.altetec.ontime.module.teday.TeDayVm
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import callback.ClickCallback
import bindingadapter.ViewBindingAdapter2

/**
 * Receives the view array built by mapBindings: slots 0 to 40 are views found through binding
 * tags, slots 41 to 56 are views found through the ids in sViewsWithIds, and several of both are
 * handed to the superclass as its named fields. The 7 passed on is the number of observed local
 * fields, matching registration ids 0 to 6 in executeBindings. Implementing ClickCallbackListener
 * lets the five ClickCallback objects route their clicks back into _internalCallbackOnClick.
 */
open class FragmentTedayBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentTedayBinding(component, view, 7, os[43] as QMUIRoundFrameLayout?, os[56] as ImageView?, os[44] as ConstraintLayout?, os[3] as LinearLayout?, os[47] as LinearLayout?, os[6] as LinearLayout?, os[48] as LinearLayout?, os[9] as LinearLayout?, os[49] as LinearLayout?, os[12] as LinearLayout?, os[50] as LinearLayout?, os[15] as LinearLayout?, os[51] as LinearLayout?, os[52] as LinearLayout?, os[54] as RecyclerView?, os[41] as LinearLayout?, os[42] as ConstraintLayout?, os[53] as QMUIRoundLinearLayout?, os[55] as QMUIRoundLinearLayout?, os[18] as ImageView?, os[46] as ConstraintLayout?, os[45] as LinearLayout?), ClickCallback.ClickCallbackListener {
    /**
     * Each listener object is created on first need in executeBindings and then reused; only the
     * page it targets is swapped through setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickManageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bits 0 to 6 mark the seven vm LiveData fields, 0x80 marks vm, 0x100 marks page and 0x400
     * marks a full refresh. Higher bits, and every bit of mDirtyFlags1, are set only on the local
     * copies inside executeBindings to record which branch a value came from. The start value of
     * -1 makes hasPendingBindings report true until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private var mDirtyFlags1: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView19: TextView
    private val mboundView2: TextView
    private val mboundView20: TextView
    private val mboundView21: QMUIRoundLinearLayout
    private val mboundView22: TextView
    private val mboundView23: TextView
    private val mboundView24: TextView
    private val mboundView25: TextView
    private val mboundView26: TextView
    private val mboundView27: TextView
    private val mboundView28: TextView
    private val mboundView29: ImageView
    private val mboundView30: TextView
    private val mboundView31: ImageView
    private val mboundView32: TextView
    private val mboundView33: ImageView
    private val mboundView34: TextView
    private val mboundView35: ImageView
    private val mboundView36: TextView
    private val mboundView37: ImageView
    private val mboundView38: TextView
    private val mboundView39: ImageView
    private val mboundView4: TextView
    private val mboundView40: TextView
    private val mboundView5: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    /**
     * Each callback carries an id from 1 to 5, which _internalCallbackOnClick turns into a day
     * index one lower.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    init {
        // Each bound view is cast from its slot and has its tag cleared once it has been picked
        // up; a view of another type in that slot fails here with a ClassCastException.
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = os[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = os[11] as TextView
        mboundView11.setTag(null)
        mboundView13 = os[13] as TextView
        mboundView13.setTag(null)
        mboundView14 = os[14] as TextView
        mboundView14.setTag(null)
        mboundView16 = os[16] as TextView
        mboundView16.setTag(null)
        mboundView17 = os[17] as TextView
        mboundView17.setTag(null)
        mboundView19 = os[19] as TextView
        mboundView19.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView20 = os[20] as TextView
        mboundView20.setTag(null)
        mboundView21 = os[21] as QMUIRoundLinearLayout
        mboundView21.setTag(null)
        mboundView22 = os[22] as TextView
        mboundView22.setTag(null)
        mboundView23 = os[23] as TextView
        mboundView23.setTag(null)
        mboundView24 = os[24] as TextView
        mboundView24.setTag(null)
        mboundView25 = os[25] as TextView
        mboundView25.setTag(null)
        mboundView26 = os[26] as TextView
        mboundView26.setTag(null)
        mboundView27 = os[27] as TextView
        mboundView27.setTag(null)
        mboundView28 = os[28] as TextView
        mboundView28.setTag(null)
        mboundView29 = os[29] as ImageView
        mboundView29.setTag(null)
        mboundView30 = os[30] as TextView
        mboundView30.setTag(null)
        mboundView31 = os[31] as ImageView
        mboundView31.setTag(null)
        mboundView32 = os[32] as TextView
        mboundView32.setTag(null)
        mboundView33 = os[33] as ImageView
        mboundView33.setTag(null)
        mboundView34 = os[34] as TextView
        mboundView34.setTag(null)
        mboundView35 = os[35] as ImageView
        mboundView35.setTag(null)
        mboundView36 = os[36] as TextView
        mboundView36.setTag(null)
        mboundView37 = os[37] as ImageView
        mboundView37.setTag(null)
        mboundView38 = os[38] as TextView
        mboundView38.setTag(null)
        mboundView39 = os[39] as ImageView
        mboundView39.setTag(null)
        mboundView4 = os[4] as TextView
        mboundView4.setTag(null)
        mboundView40 = os[40] as TextView
        mboundView40.setTag(null)
        mboundView5 = os[5] as TextView
        mboundView5.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = os[8] as TextView
        mboundView8.setTag(null)
        // The five selectable day layouts are superclass fields, so their tags are cleared here as
        // well.
        realtimeWeatherLayout1.setTag(null)
        realtimeWeatherLayout2.setTag(null)
        realtimeWeatherLayout3.setTag(null)
        realtimeWeatherLayout4.setTag(null)
        realtimeWeatherLayout5.setTag(null)
        weatherImage.setTag(null)
        // Links the root view to this binding.
        setRootTag(view)
        // The ids given here are the same ids that _internalCallbackOnClick tests.
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        mCallback5 = ClickCallback(this, 5)
        mCallback4 = ClickCallback(this, 4)
        mCallback3 = ClickCallback(this, 3)
        // Sets the full-refresh bit, so the first pass reads every LiveData, writes every view and
        // attaches the five click callbacks, which are bound only under that bit.
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the layout into a 57-slot array, placing tagged views
     * at their tag number and id-marked views at the slot given by sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 57, sIncludes, sViewsWithIds))

    /**
     * Works in three phases: read the changed inputs, choose for each list between its items and
     * the "--" placeholders, then write only the views whose inputs changed. A value keeps its
     * default of null, 0 or false when its input is not dirty. That default is never written,
     * because its write block is guarded by the same mask as its read.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        var dirtyFlags1 = 0L
        // Both words are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlags1 = mDirtyFlags1
            mDirtyFlags1 = 0L
        }
        val vm = mVm
        val page = mPage
        var day15List: List<Day30>? = null
        var liveList: List<Live>? = null
        var day15ListEmpty = false
        var liveListEmpty = false
        var background1: Drawable? = null
        var background2: Drawable? = null
        var background3: Drawable? = null
        var background4: Drawable? = null
        var background5: Drawable? = null
        var textDayEx: String? = null
        var tempEx3: String? = null
        var iconEx = 0
        var textTopEx: String? = null
        var visibilityKm: String? = null
        var hasTextTop = false
        var humidityEx: String? = null
        var windDirEx: String? = null
        var windScaleEx: String? = null
        var atmosphericPressureEx: String? = null
        var uvIndexEx: String? = null
        var nameEx: String? = null
        // 0x4ff covers the seven LiveData bits plus vm (0x80) and full refresh (0x400); a change
        // of page alone (0x100) skips every vm read.
        if ((dirtyFlags and 0x4ffL) != 0L) {
            // 0x481 is selectedIndex, vm or full refresh; every list and object block below
            // follows the same pattern with its own LiveData bit.
            val selectIndexFlags = dirtyFlags and 0x481L
            if (selectIndexFlags != 0L) {
                // Registration id 0 ties this LiveData to onChangeVmMSelectIndex, so later changes
                // to its value mark bit 1 and rebind.
                val selectIndexData = vm?.selectedIndex
                updateLiveDataRegistration(0, selectIndexData)
                // safeUnbox turns a missing value into 0, so with no selection the first day
                // layout is highlighted. Example: a value of 3 makes only selected4 true, so only
                // realtimeWeatherLayout4 gets shape_select.
                val selectIndex = ViewDataBinding.safeUnbox(selectIndexData?.value)
                val selected3 = selectIndex == 2
                val selected1 = selectIndex == 0
                val selected4 = selectIndex == 3
                val selected5 = selectIndex == 4
                val selected2 = selectIndex == 1
                // each selection state records which branch was taken
                if (selectIndexFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (selected3) 268435456L else 134217728L
                }
                if ((dirtyFlags and 0x481L) != 0L) {
                    dirtyFlags = dirtyFlags or if (selected1) 67108864L else 33554432L
                }
                if ((dirtyFlags and 0x481L) != 0L) {
                    dirtyFlags = dirtyFlags or if (selected4) 288230376151711744L else 144115188075855872L
                }
                if ((dirtyFlags and 0x481L) != 0L) {
                    dirtyFlags = dirtyFlags or if (selected5) 1073741824L else 536870912L
                }
                if ((dirtyFlags and 0x481L) != 0L) {
                    dirtyFlags = dirtyFlags or if (selected2) 18014398509481984L else 9007199254740992L
                }
                // Unselected layouts get a null background, which removes the old highlight when
                // the index moves; an index outside 0 to 4 leaves all five without it.
                background3 = if (selected3) AppCompatResources.getDrawable(realtimeWeatherLayout3.getContext(), R.drawable.shape_select) else null
                background1 = if (selected1) AppCompatResources.getDrawable(realtimeWeatherLayout1.getContext(), R.drawable.shape_select) else null
                background4 = if (selected4) AppCompatResources.getDrawable(realtimeWeatherLayout4.getContext(), R.drawable.shape_select) else null
                background5 = if (selected5) AppCompatResources.getDrawable(realtimeWeatherLayout5.getContext(), R.drawable.shape_select) else null
                background2 = if (selected2) AppCompatResources.getDrawable(realtimeWeatherLayout2.getContext(), R.drawable.shape_select) else null
            }
            if ((dirtyFlags and 0x482L) != 0L) {
                val day30Data = vm?.today
                updateLiveDataRegistration(1, day30Data)
                val day30 = day30Data?.value
                // With no Day30 value the two texts stay null and the icon resource stays 0.
                if (day30 != null) {
                    tempEx3 = day30.tempEx3
                    iconEx = day30.iconEx
                    textDayEx = day30.textDayEx
                }
            }
            if ((dirtyFlags and 0x484L) != 0L) {
                val airData = vm?.air
                updateLiveDataRegistration(2, airData)
                val air = airData?.value
                if (air != null) {
                    textTopEx = air.textTopEx
                    visibilityKm = air.visibilityKm
                }
                // Example: a null air value or an empty textTopEx gives false, so mboundView21 is
                // drawn as not selected.
                hasTextTop = !textTopEx.isNullOrEmpty()
            }
            val liveListFlags = dirtyFlags and 0x488L
            if (liveListFlags != 0L) {
                val liveListData = vm?.liveList
                updateLiveDataRegistration(3, liveListData)
                liveList = liveListData?.value
                // A null list counts as size 0 here, so null and empty lists both take the
                // placeholder branch below.
                liveListEmpty = (liveList?.size ?: 0) == 0
                if (liveListFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (liveListEmpty) 0x1000000000L else 0x800000000L
                }
            }
            if ((dirtyFlags and 0x490L) != 0L) {
                val weatherIndexData = vm?.weatherIndex
                updateLiveDataRegistration(4, weatherIndexData)
                val weatherIndex = weatherIndexData?.value
                if (weatherIndex != null) {
                    windScaleEx = weatherIndex.windScaleEx
                    atmosphericPressureEx = weatherIndex.atmosphericPressureEx
                    humidityEx = weatherIndex.humidityEx
                    uvIndexEx = weatherIndex.uvIndexEx
                    windDirEx = weatherIndex.windDirEx
                }
            }
            if ((dirtyFlags and 0x4a0L) != 0L) {
                val pcaCodeData = vm?.city
                updateLiveDataRegistration(5, pcaCodeData)
                val pcaCode = pcaCodeData?.value
                if (pcaCode != null) {
                    nameEx = pcaCode.nameEx
                }
            }
            // 0x4c0 is day15List, vm or full refresh.
            val day15ListFlags = dirtyFlags and 0x4c0L
            if (day15ListFlags != 0L) {
                val day15ListData = vm?.day15List
                updateLiveDataRegistration(6, day15ListData)
                day15List = day15ListData?.value
                day15ListEmpty = (day15List?.size ?: 0) == 0
                if (day15ListFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (day15ListEmpty) 0x100000000L else 0x80000000L
                }
            }
        }

        // Both stay null while page is null, so in that case the back and city views have their
        // click listeners cleared.
        var backListener: OnClickListenerImpl1? = null
        var manageListener: OnClickListenerImpl? = null
        if ((dirtyFlags and 0x500L) != 0L && page != null) {
            var manageImpl = mPageOnClickManageAndroidViewViewOnClickListener
            if (manageImpl == null) {
                manageImpl = OnClickListenerImpl()
                mPageOnClickManageAndroidViewViewOnClickListener = manageImpl
            }
            // setValue returns the listener itself for a non-null page, so the same two instances
            // are attached on every pass.
            manageListener = manageImpl.setValue(page)
            var backImpl = mPageOnClickBackAndroidViewViewOnClickListener
            if (backImpl == null) {
                backImpl = OnClickListenerImpl1()
                mPageOnClickBackAndroidViewViewOnClickListener = backImpl
            }
            backListener = backImpl.setValue(page)
        }

        // "--" placeholders are shown when a list is missing or empty
        var showDay15Placeholder = (dirtyFlags and 0x80000000L) != 0L && day15List == null
        var showLivePlaceholder = (dirtyFlags and 0x800000000L) != 0L && liveList == null
        val day15Flags = dirtyFlags and 0x4c0L
        if (day15Flags != 0L) {
            // An empty or null list forces the placeholder.
            if (day15ListEmpty) {
                showDay15Placeholder = true
            }
            if (day15Flags != 0L) {
                // A non-empty day15List is read at indexes 0 to 4; a day it lacks is left blank.
                // Null and empty lists take the placeholder branch instead.
                if (showDay15Placeholder) {
                    // The placeholder branch sets no bit that the day item reads below test, so
                    // none of them run. The other branch sets the bits that enable the reads of
                    // indexes 0 to 4.
                    dirtyFlags = dirtyFlags or 0x4000L or 0x40000L or 0x400000L or 0x400000000L or 0x40000000000L or
                            0x100000000000L or 0x1000000000000L or 0x10000000000000L
                    dirtyFlags1 = dirtyFlags1 or 1L or 4L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L or 0x20000L or 0x200000L or 0x200000000L or 0x20000000000L or
                            0x80000000000L or 0x800000000000L or 0x8000000000000L or Long.MIN_VALUE
                    dirtyFlags1 = dirtyFlags1 or 2L
                }
            }
        } else {
            // With no day list change no placeholder is used, so no "--" is assigned.
            showDay15Placeholder = false
        }
        val liveFlags = dirtyFlags and 0x488L
        if (liveFlags != 0L) {
            // An empty or null list forces the placeholder, which also selects the error icon
            // through the bits set below.
            if (liveListEmpty) {
                showLivePlaceholder = true
            }
            if (liveFlags != 0L) {
                // A non-empty live list is read at indexes 0 to 5; an entry it lacks is left blank.
                // Null and empty lists take the placeholder branch and skip those reads.
                if (showLivePlaceholder) {
                    dirtyFlags = dirtyFlags or 0x1000L or 0x10000L or 0x100000L or 0x1000000L or 0x4000000000L or
                            0x10000000000L or 0x400000000000L or 0x4000000000000L or 0x100000000000000L or
                            0x1000000000000000L or 0x4000000000000000L
                    dirtyFlags1 = dirtyFlags1 or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L or 0x8000L or 0x80000L or 0x800000L or 0x2000000000L or
                            0x8000000000L or 0x200000000000L or 0x2000000000000L or 0x80000000000000L or
                            0x800000000000000L or 0x2000000000000000L
                    dirtyFlags1 = dirtyFlags1 or 8L
                }
            }
        } else {
            // With no live list change no placeholder is used.
            showLivePlaceholder = false
        }

        var live1Icon = 0
        var live1Category: String? = null
        // Either bit set by the live non-placeholder branch, one for the icon and one for the text
        // of index 1, triggers the read. The same pairing holds for every item block below.
        if ((dirtyFlags and 0x2002000000000L) != 0L) {
            val live = liveList?.getOrNull(1)
            if ((dirtyFlags and 0x2000000000L) != 0L && live != null) {
                live1Icon = live.iconEx
            }
            if ((dirtyFlags and 0x2000000000000L) != 0L && live != null) {
                live1Category = live.categoryEx
            }
        }
        var live3Icon = 0
        var live3Category: String? = null
        if ((dirtyFlags and 0x2000000000080000L) != 0L) {
            val live = liveList?.getOrNull(3)
            if ((dirtyFlags and 0x80000L) != 0L && live != null) {
                live3Icon = live.iconEx
            }
            if ((dirtyFlags and 0x2000000000000000L) != 0L && live != null) {
                live3Category = live.categoryEx
            }
        }
        var day0Week: String? = null
        var day0Date: String? = null
        if ((dirtyFlags and (Long.MIN_VALUE or 0x200000000L)) != 0L) {
            // get is used here rather than getOrNull; the read runs only after the list was found
            // non-empty, so index 0 exists.
            val day = day15List?.get(0)
            if ((dirtyFlags and Long.MIN_VALUE) != 0L && day != null) {
                day0Week = day.weekEx
            }
            if ((dirtyFlags and 0x200000000L) != 0L && day != null) {
                day0Date = day.dateEx
            }
        }
        var live5Icon = 0
        var live5Category: String? = null
        if ((dirtyFlags and 0x8800L) != 0L) {
            val live = liveList?.getOrNull(5)
            if ((dirtyFlags and 0x800L) != 0L && live != null) {
                live5Icon = live.iconEx
            }
            if ((dirtyFlags and 0x8000L) != 0L && live != null) {
                live5Category = live.categoryEx
            }
        }
        var day2Week: String? = null
        var day2Date: String? = null
        if ((dirtyFlags and 0x880000000000L) != 0L) {
            val day = day15List?.getOrNull(2)
            if ((dirtyFlags and 0x80000000000L) != 0L && day != null) {
                day2Week = day.weekEx
            }
            if ((dirtyFlags and 0x800000000000L) != 0L && day != null) {
                day2Date = day.dateEx
            }
        }
        // Every bit in this mask is raised only by the live placeholder branch, so the error
        // drawable is chosen exactly when the live placeholders are shown; otherwise the value is
        // 0 and is not assigned anywhere.
        val errorIcon = if ((dirtyFlags and 0x1100404000101000L) != 0L) R.drawable.error else 0
        var day4Date: String? = null
        var day4Week: String? = null
        if ((dirtyFlags and 0x8020000000000L) != 0L) {
            val day = day15List?.getOrNull(4)
            if ((dirtyFlags and 0x20000000000L) != 0L && day != null) {
                day4Date = day.dateEx
            }
            if ((dirtyFlags and 0x8000000000000L) != 0L && day != null) {
                day4Week = day.weekEx
            }
        }
        // The text bit for live index 2 is bit 8 of dirtyFlags1, set by the live non-placeholder
        // branch, while its icon bit is in the first word.
        val live2IconFlags = dirtyFlags and 0x80000000000000L
        var live2Category: String? = null
        var live2Icon = 0
        if (live2IconFlags != 0L || (dirtyFlags1 and 8L) != 0L) {
            val live = liveList?.getOrNull(2)
            if ((dirtyFlags1 and 8L) != 0L && live != null) {
                live2Category = live.categoryEx
            }
            if (live2IconFlags != 0L && live != null) {
                live2Icon = live.iconEx
            }
        }
        var day1Date: String? = null
        var day1Week: String? = null
        if ((dirtyFlags and 0x220000L) != 0L) {
            val day = day15List?.getOrNull(1)
            if ((dirtyFlags and 0x200000L) != 0L && day != null) {
                day1Date = day.dateEx
            }
            if ((dirtyFlags and 0x20000L) != 0L && day != null) {
                day1Week = day.weekEx
            }
        }
        var live4Category: String? = null
        var live4Icon = 0
        if ((dirtyFlags and 0x200000800000L) != 0L) {
            val live = liveList?.getOrNull(4)
            if ((dirtyFlags and 0x800000L) != 0L && live != null) {
                live4Category = live.categoryEx
            }
            if ((dirtyFlags and 0x200000000000L) != 0L && live != null) {
                live4Icon = live.iconEx
            }
        }
        val day3DateFlags = dirtyFlags and 0x2000L
        var day3Date: String? = null
        var day3Week: String? = null
        // The week bit for day index 3 is bit 2 of dirtyFlags1, set by the day non-placeholder
        // branch.
        if (day3DateFlags != 0L || (dirtyFlags1 and 2L) != 0L) {
            val day = day15List?.getOrNull(3)
            if (day3DateFlags != 0L && day != null) {
                day3Date = day.dateEx
            }
            if ((dirtyFlags1 and 2L) != 0L && day != null) {
                day3Week = day.weekEx
            }
        }
        var live0Icon = 0
        var live0Category: String? = null
        if ((dirtyFlags and 0x800008000000000L) != 0L) {
            // As for day index 0, get is reached only for a non-empty list, so index 0 exists.
            val live = liveList?.get(0)
            if ((dirtyFlags and 0x800000000000000L) != 0L && live != null) {
                live0Icon = live.iconEx
            }
            if ((dirtyFlags and 0x8000000000L) != 0L && live != null) {
                live0Category = live.categoryEx
            }
        }

        // When the live list changed and placeholders are on, all six slots become the error
        // drawable and "--". With no live change they are reset to defaults, which never reach the
        // views because their writes use the same mask.
        val liveItemFlags = dirtyFlags and 0x488L
        if (liveItemFlags != 0L) {
            if (showLivePlaceholder) {
                live5Icon = errorIcon
                live5Category = "--"
                live3Icon = errorIcon
                live4Category = "--"
                live1Icon = errorIcon
                live0Category = "--"
                live1Category = "--"
                live0Icon = errorIcon
                live2Category = "--"
                live3Category = "--"
                live2Icon = errorIcon
                live4Icon = errorIcon
            }
        } else {
            live0Icon = 0
            live1Icon = 0
            live3Icon = 0
            live5Icon = 0
            live4Icon = 0
            live0Category = null
            live1Category = null
            live4Category = null
            live2Category = null
            live3Category = null
            live5Category = null
        }
        // When the day list changed and placeholders are on, all ten texts become "--". Otherwise
        // they are reset to null, which is never written because the writes use the same mask.
        val dayTextFlags = dirtyFlags and 0x4c0L
        if (dayTextFlags != 0L) {
            if (showDay15Placeholder) {
                day3Date = "--"
                day0Date = "--"
                day4Date = "--"
                day2Week = "--"
                day4Week = "--"
                day0Week = "--"
                day3Week = "--"
                day1Week = "--"
                day1Date = "--"
                day2Date = "--"
            }
        } else {
            day4Week = null
            day3Date = null
            day2Date = null
            day2Week = null
            day3Week = null
            day0Date = null
            day4Date = null
            day1Week = null
            day1Date = null
            day0Week = null
        }

        // Rebound on a page change or full refresh: mboundView1 goes back through the page and
        // mboundView2 opens city management.
        if ((dirtyFlags and 0x500L) != 0L) {
            ViewBindingAdapter2.setClickListener(mboundView1, backListener)
            ViewBindingAdapter2.setClickListener(mboundView2, manageListener)
        }
        // The TextView pairs 4/5, 7/8, 10/11, 13/14 and 16/17 hold day indexes 0 to 4, week first
        // and date second.
        if (dayTextFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView10, day2Week)
            TextViewBindingAdapter.setText(mboundView11, day2Date)
            TextViewBindingAdapter.setText(mboundView13, day3Week)
            TextViewBindingAdapter.setText(mboundView14, day3Date)
            TextViewBindingAdapter.setText(mboundView16, day4Week)
            TextViewBindingAdapter.setText(mboundView17, day4Date)
            TextViewBindingAdapter.setText(mboundView4, day0Week)
            TextViewBindingAdapter.setText(mboundView5, day0Date)
            TextViewBindingAdapter.setText(mboundView7, day1Week)
            TextViewBindingAdapter.setText(mboundView8, day1Date)
        }
        if ((dirtyFlags and 0x482L) != 0L) {
            TextViewBindingAdapter.setText(mboundView19, textDayEx)
            TextViewBindingAdapter.setText(mboundView20, tempEx3)
            // A missing Day30 passes resource 0 here.
            weatherImage.setImageResource(iconEx)
        }
        if ((dirtyFlags and 0x4a0L) != 0L) {
            // mboundView2 shows the city name and also carries the city management listener.
            TextViewBindingAdapter.setText(mboundView2, nameEx)
        }
        if ((dirtyFlags and 0x484L) != 0L) {
            // The selected state follows whether textTopEx has text.
            ViewBindingAdapter2.setSelected(mboundView21, hasTextTop)
            TextViewBindingAdapter.setText(mboundView22, textTopEx)
            TextViewBindingAdapter.setText(mboundView28, visibilityKm)
        }
        if ((dirtyFlags and 0x490L) != 0L) {
            TextViewBindingAdapter.setText(mboundView23, humidityEx)
            TextViewBindingAdapter.setText(mboundView24, windDirEx)
            TextViewBindingAdapter.setText(mboundView25, windScaleEx)
            TextViewBindingAdapter.setText(mboundView26, atmosphericPressureEx)
            TextViewBindingAdapter.setText(mboundView27, uvIndexEx)
        }
        // The icon and text pairs 29/30, 31/32, 33/34, 35/36, 37/38 and 39/40 receive live indexes
        // 0, 1, 2, 4, 5 and 3, in that order.
        if (liveItemFlags != 0L) {
            mboundView29.setImageResource(live0Icon)
            TextViewBindingAdapter.setText(mboundView30, live0Category)
            mboundView31.setImageResource(live1Icon)
            TextViewBindingAdapter.setText(mboundView32, live1Category)
            mboundView33.setImageResource(live2Icon)
            TextViewBindingAdapter.setText(mboundView34, live2Category)
            mboundView35.setImageResource(live4Icon)
            TextViewBindingAdapter.setText(mboundView36, live4Category)
            mboundView37.setImageResource(live5Icon)
            TextViewBindingAdapter.setText(mboundView38, live5Category)
            mboundView39.setImageResource(live3Icon)
            TextViewBindingAdapter.setText(mboundView40, live3Category)
        }
        // All five backgrounds are written together, so at most one layout keeps shape_select
        // after a selection change.
        if ((dirtyFlags and 0x481L) != 0L) {
            ViewBindingAdapter.setBackground(realtimeWeatherLayout1, background1)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout2, background2)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout3, background3)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout4, background4)
            ViewBindingAdapter.setBackground(realtimeWeatherLayout5, background5)
        }
        // The callbacks never change, so they are attached only on a full refresh, that is on the
        // first pass after init or after invalidateAll.
        if ((dirtyFlags and 0x400L) != 0L) {
            ViewBindingAdapter2.setClickListener(realtimeWeatherLayout1, mCallback1)
            ViewBindingAdapter2.setClickListener(realtimeWeatherLayout2, mCallback2)
            ViewBindingAdapter2.setClickListener(realtimeWeatherLayout3, mCallback3)
            ViewBindingAdapter2.setClickListener(realtimeWeatherLayout4, mCallback4)
            ViewBindingAdapter2.setClickListener(realtimeWeatherLayout5, mCallback5)
        }
    }

    /**
     * Called by ClickCallback with its id. Id n selects day n - 1, so a click on
     * realtimeWeatherLayout3 calls selectDay(2). A click is ignored while page is null, and ids
     * outside 1 to 5 do nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        if (sourceId == 1) {
            if (mPage != null) {
                mPage!!.selectDay(0)
            }
        } else if (sourceId == 2) {
            if (mPage != null) {
                mPage!!.selectDay(1)
            }
        } else if (sourceId == 3) {
            if (mPage != null) {
                mPage!!.selectDay(2)
            }
        } else if (sourceId == 4) {
            if (mPage != null) {
                mPage!!.selectDay(3)
            }
        } else if (sourceId == 5 && mPage != null) {
            mPage!!.selectDay(4)
        }
    }

    /**
     * True while either word still has bits set, including the start value of -1 before init runs
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags1 != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The full-refresh bit alone is enough, because every top-level guard in
            // executeBindings includes 0x400.
            mDirtyFlags = 1024L
            mDirtyFlags1 = 0L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 selectedIndex, 1 today, 2 air,
     * 3 liveList, 4 weatherIndex, 5 city, 6 day15List. A true result makes the base class schedule
     * a rebind; an unknown id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        val result: Boolean

        if (localFieldId != 0) {
            result = if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                if (localFieldId != 6) false else onChangeVmMDay15List(data as MutableLiveData<List<Day30>>?, fieldId)
                            } else {
                                onChangeVmMPcaCode(data as MutableLiveData<PcaCode>?, fieldId)
                            }
                        } else {
                            onChangeVmWeatherIndex(data as MutableLiveData<WeatherIndex>?, fieldId)
                        }
                    } else {
                        onChangeVmMLiveList(data as MutableLiveData<List<Live>>?, fieldId)
                    }
                } else {
                    onChangeVmAir(data as MutableLiveData<Air>?, fieldId)
                }
            } else {
                onChangeVmMDay30(data as MutableLiveData<Day30>?, fieldId)
            }
        } else {
            result = onChangeVmMSelectIndex(data as MutableLiveData<Int>?, fieldId)
        }

        return result
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind.
     */
    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = onclickAdd
    }

    /**
     * The field is assigned before the lock, then 0x100 marks it so that the next pass rebinds the
     * back and city management listeners.
     */
    override fun setPage(page: TeDayFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for any variable id other than vm, page and onclickAdd; a value of the wrong
     * type throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (BR.vm != variableId) {
            if (BR.page != variableId) {
                if (BR.onclickAdd != variableId) {
                    handled = false
                } else {
                    setOnclickAdd(variable as View.OnClickListener?)
                }
            } else {
                setPage(variable as TeDayFragment?)
            }
        } else {
            setVm(variable as TeDayVm?)
        }
        return handled
    }

    /**
     * 0x80 is part of every vm mask, so a new vm causes all seven LiveData fields to be re-read
     * and re-registered on the next pass.
     */
    override fun setVm(vm: TeDayVm?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Sets the bit of its registration id (2, value 4) only for BR._all, the field id that a
     * LiveData change arrives with; any other field id is ignored and returns false. Each handler
     * below follows this pattern with its own bit.
     */
    private fun onChangeVmAir(data: MutableLiveData<Air>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                changed = true
            }
        }

        return changed
    }

    /**
     * Registration id 6, bit value 0x40.
     */
    private fun onChangeVmMDay15List(data: MutableLiveData<List<Day30>>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                changed = true
            }
        }

        return changed
    }

    /**
     * Registration id 1, bit value 2.
     */
    private fun onChangeVmMDay30(data: MutableLiveData<Day30>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                changed = true
            }
        }

        return changed
    }

    /**
     * Registration id 3, bit value 8.
     */
    private fun onChangeVmMLiveList(data: MutableLiveData<List<Live>>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                changed = true
            }
        }

        return changed
    }

    /**
     * Registration id 5, bit value 0x20.
     */
    private fun onChangeVmMPcaCode(data: MutableLiveData<PcaCode>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                changed = true
            }
        }

        return changed
    }

    /**
     * Registration id 0, bit value 1.
     */
    private fun onChangeVmMSelectIndex(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }

        return changed
    }

    /**
     * Registration id 4, bit value 0x10.
     */
    private fun onChangeVmWeatherIndex(data: MutableLiveData<WeatherIndex>?, fieldId: Int): Boolean {
        var changed = false
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                changed = true
            }
        }

        return changed
    }

    /**
     * Back listener: it holds the page given to setValue and calls onBackClick on it, then reports
     * the click to the Sensors Data tracking helper.
     */
    open class OnClickListenerImpl1 : View.OnClickListener {
        private var value: TeDayFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.onBackClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returning null for a null page lets executeBindings clear the click listener rather than
         * attach one with no target.
         */
        open fun setValue(value: TeDayFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * City management listener, with the same setValue contract as the back listener.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        private var value: TeDayFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = value!!
            // Navigates from the held page to city management before the click is tracked.
            CityManageFragment.CityManageNavigator.navigateToCityManage(page)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        open fun setValue(value: TeDayFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * The layout has no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to array slots 41 to 56 for mapBindings. executeBindings does not write
         * these views, though several are exposed as superclass fields, for example
         * recyclerView_day15 at slot 54.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.top_content_layout, 41)
            sViewsWithIds.put(R.id.top_layout, 42)
            sViewsWithIds.put(R.id.days_layout, 43)
            sViewsWithIds.put(R.id.index_layout, 44)
            sViewsWithIds.put(R.id.weather_text_layout, 45)
            sViewsWithIds.put(R.id.weather_realtime_layout, 46)
            sViewsWithIds.put(R.id.realtime_weather_layout11, 47)
            sViewsWithIds.put(R.id.realtime_weather_layout21, 48)
            sViewsWithIds.put(R.id.realtime_weather_layout31, 49)
            sViewsWithIds.put(R.id.realtime_weather_layout41, 50)
            sViewsWithIds.put(R.id.realtime_weather_layout51, 51)
            sViewsWithIds.put(R.id.realtime_weather_layout6, 52)
            sViewsWithIds.put(R.id.weather_day15_layout, 53)
            sViewsWithIds.put(R.id.recyclerView_day15, 54)
            sViewsWithIds.put(R.id.weather_diy_layout, 55)
            sViewsWithIds.put(R.id.image8, 56)
        }
    }
}
