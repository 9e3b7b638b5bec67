/*
 * Binds a HomeVm and a WeatherHomeFragment to the weather home layout. Seven LiveData fields of
 * the view model fill the current conditions, air text, city name, rain forecast, six live-index
 * slots and a three-day forecast, and the fragment supplies three click targets. Setters and
 * LiveData callbacks only OR bits into two dirty masks under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those masks, re-registers each observed LiveData,
 * reads the values and writes only the views whose bits are set. Empty or absent lists switch
 * their views to an error icon and "--" text.
 */
package com.altetec.ontime.databinding

import bindingadapter.ViewBindingAdapter2
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityNavigator
import com.altetec.ontime.BR
import com.altetec.ontime.R
import com.altetec.ontime.data.bean.Air
import com.altetec.ontime.data.bean.Day30
import com.altetec.ontime.data.bean.Hour24
import com.altetec.ontime.data.bean.Live
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.data.bean.WeatherIndex
import com.altetec.ontime.module.city_manage.CityManageFragment
import com.altetec.ontime.module.day40.Day40Fragment
import com.altetec.ontime.module.home.HomeVm
import com.altetec.ontime.module.home.WeatherHomeFragment
import com.altetec.ontime.module.teday.TeDayFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * The 7 passed to the base class is the number of observed LiveData slots; it matches ids 0 to 6
 * in onFieldChange and updateLiveDataRegistration. The bindings array holds one view per slot of
 * the 63 mapped by mapBindings. Slots 0 to 44 come from layout tags, and 45 to 62 come from
 * sViewsWithIds. Each cast must match the layout, or construction throws ClassCastException.
 */
class FragmentWeatherHomeBindingImpl private constructor(
    component: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : FragmentWeatherHomeBinding(
    component, view, 7,
    bindings[62] as FrameLayout,  //atn_view
    bindings[2] as ImageView,  //image
    bindings[59] as ImageView,  //image_30
    bindings[61] as ImageView,  //image8
    bindings[55] as QMUIRoundLinearLayout,  //other_day_layout
    bindings[49] as LinearLayout,  //realtime_weather_layout1
    bindings[50] as LinearLayout,  //realtime_weather_layout2
    bindings[51] as LinearLayout,  //realtime_weather_layout3
    bindings[52] as LinearLayout,  //realtime_weather_layout4
    bindings[53] as LinearLayout,  //realtime_weather_layout5
    bindings[54] as LinearLayout,  //realtime_weather_layout6
    bindings[57] as RecyclerView,  //recyclerViewDay15
    bindings[56] as RecyclerView,  //recyclerView_hour24
    bindings[58] as ImageView,  //right_arrow
    bindings[48] as QMUIRoundLinearLayout,  //teday_layout
    bindings[12] as TextView,  //text1
    bindings[20] as QMUIRoundButton,  //text10
    bindings[21] as TextView,  //text11
    bindings[23] as TextView,  //text12
    bindings[24] as TextView,  //text13
    bindings[25] as QMUIRoundButton,  //text14
    bindings[26] as TextView,  //text15
    bindings[28] as TextView,  //text16
    bindings[29] as TextView,  //text17
    bindings[11] as TextView,  //text2
    bindings[9] as TextView,  //text8
    bindings[8] as QMUIRoundButton,  //text9
    bindings[46] as LinearLayout,  //top_content_layout
    bindings[45] as ConstraintLayout,  //top_layout
    bindings[47] as ConstraintLayout,  //weather_air_layout
    bindings[60] as QMUIRoundLinearLayout,  //weather_diy_layout
    bindings[5] as TextView,  //weather_du
    bindings[4]
            as ImageView //weather_image
) {
    // Dirty bits for everything that fits in 64 bits. Bits 0x1 to 0x40 are the seven LiveData,
    // 0x80 is vm, 0x100 is page and 0x400 forces a full refresh. Higher bits are set only inside
    // executeBindings to choose real-data or placeholder paths. Starting at -1 means every bit is
    // set until init calls invalidateAll.
    private var mDirtyFlags: Long = -1
    // Overflow word for the path-choice bits that do not fit in mDirtyFlags. Only executeBindings
    // uses its 0x1 to 0x10 bits; they cover day-0 and day-2 fields and the live-slot-2 category.
    private var mDirtyFlags_1: Long = -1

    // Views that carry binding expressions but have no id, held here because the base binding
    // class exposes only views that have ids.
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: ImageView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: TextView
    private val mboundView18: TextView
    private val mboundView19: TextView
    private val mboundView22: ImageView
    private val mboundView27: ImageView
    private val mboundView3: TextView
    private val mboundView30: TextView
    private val mboundView31: TextView
    private val mboundView32: QMUIRoundLinearLayout
    private val mboundView33: ImageView
    private val mboundView34: TextView
    private val mboundView35: ImageView
    private val mboundView36: TextView
    private val mboundView37: ImageView
    private val mboundView38: TextView
    private val mboundView39: ImageView
    private val mboundView40: TextView
    private val mboundView41: ImageView
    private val mboundView42: TextView
    private val mboundView43: ImageView
    private val mboundView44: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView

    // Public entry point. mapBindings walks the inflated view tree and fills 63 slots, using the
    // layout tags for bound views and sViewsWithIds for id-only views, before the private
    // constructor casts them.
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 63, sIncludes, sViewsWithIds)
    )

    // Runs after the private constructor has handed the id-carrying views to the base class, so
    // fields such as image and text1 are already set here.
    init {
        // Clearing the tag removes the layout tag that was used only to find this view, which
        // leaves the view's tag free for other code.
        this.image.tag = null
        // Slot 0 is the root FrameLayout, and its layout tag is cleared as well before setRootTag
        // stores the binding on it.
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as ImageView
        this.mboundView10.tag = null
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.tag = null
        this.mboundView14 = bindings[14] as TextView
        this.mboundView14.tag = null
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.tag = null
        this.mboundView16 = bindings[16] as TextView
        this.mboundView16.tag = null
        this.mboundView17 = bindings[17] as TextView
        this.mboundView17.tag = null
        this.mboundView18 = bindings[18] as TextView
        this.mboundView18.tag = null
        this.mboundView19 = bindings[19] as TextView
        this.mboundView19.tag = null
        this.mboundView22 = bindings[22] as ImageView
        this.mboundView22.tag = null
        this.mboundView27 = bindings[27] as ImageView
        this.mboundView27.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView30 = bindings[30] as TextView
        this.mboundView30.tag = null
        this.mboundView31 = bindings[31] as TextView
        this.mboundView31.tag = null
        this.mboundView32 = bindings[32] as QMUIRoundLinearLayout
        this.mboundView32.tag = null
        this.mboundView33 = bindings[33] as ImageView
        this.mboundView33.tag = null
        this.mboundView34 = bindings[34] as TextView
        this.mboundView34.tag = null
        this.mboundView35 = bindings[35] as ImageView
        this.mboundView35.tag = null
        this.mboundView36 = bindings[36] as TextView
        this.mboundView36.tag = null
        this.mboundView37 = bindings[37] as ImageView
        this.mboundView37.tag = null
        this.mboundView38 = bindings[38] as TextView
        this.mboundView38.tag = null
        this.mboundView39 = bindings[39] as ImageView
        this.mboundView39.tag = null
        this.mboundView40 = bindings[40] as TextView
        this.mboundView40.tag = null
        this.mboundView41 = bindings[41] as ImageView
        this.mboundView41.tag = null
        this.mboundView42 = bindings[42] as TextView
        this.mboundView42.tag = null
        this.mboundView43 = bindings[43] as ImageView
        this.mboundView43.tag = null
        this.mboundView44 = bindings[44] as TextView
        this.mboundView44.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null
        // These views come from the base class but also take binding expressions, so their
        // locating tags are cleared the same way.
        this.text1.tag = null
        this.text10.tag = null
        this.text11.tag = null
        this.text12.tag = null
        this.text13.tag = null
        this.text14.tag = null
        this.text15.tag = null
        this.text16.tag = null
        this.text17.tag = null
        this.text2.tag = null
        this.text8.tag = null
        this.text9.tag = null
        this.weatherDu.tag = null
        this.weatherImage.tag = null
        // Stores this binding on the root view, so the library can look the binding up again from
        // that view.
        setRootTag(view)
        // Replaces the all-ones start value with just the full-refresh bit and schedules the first
        // executeBindings pass.
        invalidateAll()
    }

    // Sets only bit 0x400 rather than every group bit. Each group test in executeBindings includes
    // 0x400 (for example 0x481 = all | vm | rainHourCount), so this one bit makes every group
    // rebind.
    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so any path-choice bits left in either word are dropped;
            // executeBindings works them out again on each pass.
            mDirtyFlags = 0x400L
            mDirtyFlags_1 = 0L
        }
        // Outside the lock, so the rebind request does not hold the monitor.
        requestRebind()
    }

    // Reports true while either word has any bit set, which means a change has been recorded but
    // executeBindings has not yet consumed it.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            if (mDirtyFlags_1 != 0L) {
                return true
            }
        }
        return false
    }

    // Dispatches a variable set by id from BR. It returns false for an id this layout does not
    // declare, so a caller can tell the variable was ignored.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // The casts accept null but throw if a value of another type is passed under a known id.
        if (BR.vm == variableId) {
            setVm(variable as HomeVm?)
        } else if (BR.page == variableId) {
            setPage(variable as WeatherHomeFragment?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Replacing the view model marks bit 0x80. Every LiveData group mask contains 0x80, so the
    // next pass re-reads and re-registers all seven LiveData from the new vm.
    override fun setVm(vm: HomeVm?) {
        this.mVm = vm
        synchronized(this) {
            // OR keeps bits that other changes recorded before this call.
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.vm)
        // Notifies observers of the binding itself, then schedules executeBindings.
        super.requestRebind()
    }

    // Marks bit 0x100, which together with 0x400 forms the 0x500 mask that rebuilds and
    // re-attaches the three click listeners.
    override fun setPage(page: WeatherHomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    // Stores the listener only: no dirty bit is set and no rebind is requested.
    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = onclickAdd
    }

    // Called by the base class when an observed LiveData changes. The id is the slot passed to
    // updateLiveDataRegistration in executeBindings, so the casts rely on that slot-to-field
    // pairing. Returning true makes the base class schedule a rebind.
    public override fun onFieldChange(id: Int, targetObj: Any, fieldId: Int): Boolean {
        when (id) {
            // Slot 0 is rainHourCount, 1 air, 2 liveList, 3 weatherIndex, 4 city, 5 currentHour24
            // and 6 day30List. Each handler sets the bit 1 shl id.
            0 -> return onChangeVmHourNum(targetObj as MutableLiveData<Int>, fieldId)
            1 -> return onChangeVmAir(targetObj as MutableLiveData<Air?>, fieldId)
            2 -> return onChangeVmMLiveList(targetObj as MutableLiveData<MutableList<Live>>, fieldId)
            3 -> return onChangeVmWeatherIndex(
                targetObj as MutableLiveData<WeatherIndex?>,
                fieldId
            )

            4 -> return onChangeVmMPcaCode(targetObj as MutableLiveData<PcaCode?>, fieldId)
            5 -> return onChangeVmHour(targetObj as MutableLiveData<Hour24?>, fieldId)
            6 -> return onChangeVmMDay15List(
                targetObj as MutableLiveData<MutableList<Day30>>,
                fieldId
            )
        }
        return false
    }

    // Only fieldId 0, the whole-object change a LiveData reports, marks bit 0x1. Any other field
    // id is refused, so no rebind follows. The other six handlers follow the same pattern with
    // their own bit.
    private fun onChangeVmHourNum(vmHourNum: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Marks 0x2, which drives the air text and the visibility text.
    private fun onChangeVmAir(vmAir: MutableLiveData<Air?>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Marks 0x4. Unlike the scalar fields, this also makes the next pass choose again between real
    // and placeholder content for all six live slots.
    private fun onChangeVmMLiveList(vmMLiveList: MutableLiveData<MutableList<Live>>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    // Marks 0x8, which refreshes the five weather-index texts.
    private fun onChangeVmWeatherIndex(vmWeatherIndex: MutableLiveData<WeatherIndex?>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    // Marks 0x10, which refreshes the city name in mboundView3.
    private fun onChangeVmMPcaCode(vmMPcaCode: MutableLiveData<PcaCode?>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    // Marks 0x20, which refreshes the background image, condition text, temperature and weather
    // icon.
    private fun onChangeVmHour(vmHour: MutableLiveData<Hour24?>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    // Marks 0x40, which makes the next pass choose again between real and placeholder content for
    // the three forecast days.
    private fun onChangeVmMDay15List(vmMDay15List: MutableLiveData<MutableList<Day30>>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    // Runs in four stages: it reads the LiveData groups whose bits are dirty, builds or refreshes
    // the click listeners, picks real or placeholder paths for the two lists by setting extra
    // bits, and then writes only the views whose group bits are set.
    override fun executeBindings() {
        // 局部变量初始化
        var dirtyFlags: Long = 0
        // Local copy of the overflow word. Bits are ORed into both locals during this pass to
        // record path choices, and those choices are never written back to the fields.
        var dirtyFlagsd1: Long = 0
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
            dirtyFlagsd1 = mDirtyFlags_1
            mDirtyFlags_1 = 0
        }
        // Read once into locals, so a concurrent setVm or setPage cannot switch objects partway
        // through the pass.
        val vm: HomeVm? = mVm
        val page: WeatherHomeFragment? = mPage
        var rainHourTextToString: String? = null
        var airTextToString: String? = null
        var visibilityKm: String? = null
        var humidityEx: String? = null
        var windDirEx: String? = null
        var windScaleEx: String? = null
        var atmosphericPressureEx: String? = null
        var uvIndexEx: String? = null
        var nameEx: String? = null
        var text: String? = null
        var tempEx2: String? = null
        var bgEx = 0
        var iconEx = 0
        var liveList: List<Live>? = null
        var liveListEmpty = false
        var day15List: List<Day30>? = null
        var day15Empty = false

        // 读取 vm 中的 LiveData 并注册监听
        if ((dirtyFlags and 0x4FFL) != 0L) {
            // Re-registering on each pass attaches the observer to the current vm's LiveData and
            // detaches it from a replaced one. With a null vm the registration is given null and
            // the text is built from a null value.
            if ((dirtyFlags and 0x481L) != 0L) {
                val vmHourNum = vm?.rainHourCount
                updateLiveDataRegistration(0, vmHourNum)
                // String concatenation turns the Int value into text. For example, a value of 3
                // yields "预计将持续3小时下雨", and a null value embeds the text "null".
                rainHourTextToString = "预计将持续" + vmHourNum?.value + "小时下雨"
            }

            // Builds "空气" followed by the air record's textTopEx and aqi, and takes visibilityKm
            // from the same record.
            if ((dirtyFlags and 0x482L) != 0L) {
                val vmAir = vm?.air
                updateLiveDataRegistration(1, vmAir)
                val airValue: Air? = vmAir?.value
                var textTopEx: String? = null
                var aqi: String? = null
                if (airValue != null) {
                    textTopEx = airValue.textTopEx
                    aqi = airValue.aqi
                    visibilityKm = airValue.visibilityKm
                }
                // A null Air leaves textTopEx, aqi and visibilityKm null. The concatenation embeds
                // "null" for them, and the visibility text is cleared.
                airTextToString = "空气" + textTopEx + aqi
            }

            // A null vm, a null LiveData or a null value all count as size 0 here, so each is
            // treated as an empty list.
            val liveListDirty = dirtyFlags and 0x484L
            if (liveListDirty != 0L) {
                val vmMLiveList = vm?.liveList
                updateLiveDataRegistration(2, vmMLiveList)
                liveList = vmMLiveList?.value
                // For example, a list of 4 items gives false and takes the real-data path, where
                // slots 4 and 5 find no item and get icon 0 and null text.
                liveListEmpty = (liveList?.size ?: 0) == 0
                if (liveListDirty != 0L) {
                    // Records the emptiness result as a bit (0x400000000 for empty, 0x200000000
                    // for non-empty), which the placeholder decision below tests.
                    dirtyFlags = if (liveListEmpty) {
                        dirtyFlags or 0x400000000L
                    } else {
                        dirtyFlags or 0x200000000L
                    }
                }
            }

            // When the value is null, all five index texts stay null and their views are cleared.
            if ((dirtyFlags and 0x488L) != 0L) {
                val vmWeatherIndex = vm?.weatherIndex
                updateLiveDataRegistration(3, vmWeatherIndex)
                val weatherIndexValue: WeatherIndex? = vmWeatherIndex?.value
                if (weatherIndexValue != null) {
                    windScaleEx = weatherIndexValue.windScaleEx
                    atmosphericPressureEx = weatherIndexValue.atmosphericPressureEx
                    humidityEx = weatherIndexValue.humidityEx
                    uvIndexEx = weatherIndexValue.uvIndexEx
                    windDirEx = weatherIndexValue.windDirEx
                }
            }

            // A missing city leaves nameEx null, which clears the name view.
            if ((dirtyFlags and 0x490L) != 0L) {
                val vmMPcaCode = vm?.city
                updateLiveDataRegistration(4, vmMPcaCode)
                val cityValue: PcaCode? = vmMPcaCode?.value
                nameEx = cityValue?.nameEx
            }

            // When the value is null, bgEx and iconEx stay 0. The writes below then pass 0 to
            // setImageResource, and the text views are cleared.
            if ((dirtyFlags and 0x4A0L) != 0L) {
                val vmHour = vm?.currentHour24
                updateLiveDataRegistration(5, vmHour)
                val vmHourValue: Hour24? = vmHour?.value
                if (vmHourValue != null) {
                    text = vmHourValue.text
                    tempEx2 = vmHourValue.tempEx2
                    bgEx = vmHourValue.bgEx
                    iconEx = vmHourValue.iconEx
                }
            }

            // Same handling as the live list: a null vm, LiveData or value gives day15Empty true.
            val day15ListDirty = dirtyFlags and 0x4C0L
            if (day15ListDirty != 0L) {
                val vmMDay15List = vm?.day30List
                updateLiveDataRegistration(6, vmMDay15List)
                day15List = vmMDay15List?.value
                day15Empty = (day15List?.size ?: 0) == 0
                if (day15ListDirty != 0L) {
                    // Bit 0x100000000 records an empty forecast and 0x80000000 a non-empty one.
                    dirtyFlags = if (day15Empty) {
                        dirtyFlags or 0x100000000L
                    } else {
                        dirtyFlags or 0x80000000L
                    }
                }
            }
        }

        // page 点击监听
        var pageOnclickTeDayWeatherListener: OnClickListenerImpl2? = null
        // When page is null or unchanged, these stay null. A null listener is then written only
        // when 0x500 is dirty, which detaches clicks from the five views.
        var pageOnShowTabListener: OnClickListenerImpl? = null
        var pageOnClickManageListener: OnClickListenerImpl1? = null
        // Listener objects are created once and cached in the fields at the end of the class.
        // Later passes only retarget them at the current page.
        if ((dirtyFlags and 0x500L) != 0L && page != null) {
            var showTabListener = mPageOnShowTabAndroidViewViewOnClickListener
            if (showTabListener == null) {
                showTabListener = OnClickListenerImpl()
                mPageOnShowTabAndroidViewViewOnClickListener = showTabListener
            }
            // setValue returns the listener itself for a non-null page, so the listener instance
            // stays the same when the fragment changes.
            pageOnShowTabListener = showTabListener.setValue(page)
            var clickManageListener = mPageOnClickManageAndroidViewViewOnClickListener
            if (clickManageListener == null) {
                clickManageListener = OnClickListenerImpl1()
                mPageOnClickManageAndroidViewViewOnClickListener = clickManageListener
            }
            pageOnClickManageListener = clickManageListener.setValue(page)
            var teDayWeatherListener = mPageOnclickTeDayWeatherAndroidViewViewOnClickListener
            if (teDayWeatherListener == null) {
                teDayWeatherListener = OnClickListenerImpl2()
                mPageOnclickTeDayWeatherAndroidViewViewOnClickListener = teDayWeatherListener
            }
            pageOnclickTeDayWeatherListener = teDayWeatherListener.setValue(page)
        }

        // 列表为空时改用占位内容
        var day15Placeholder = (dirtyFlags and 0x80000000L) != 0L && day15List == null
        // Starts as true only when the non-empty bit is set while the list is null. The emptiness
        // result below can still switch it to true.
        var liveListPlaceholder = (dirtyFlags and 0x200000000L) != 0L && liveList == null

        // Runs only when the forecast list was read in this pass. Without this check the
        // placeholder flag is forced to false, and none of the forecast views is touched.
        if ((dirtyFlags and 0x4C0L) != 0L) {
            if (day15Empty) {
                day15Placeholder = true
            }

            if ((dirtyFlags and 0x4C0L) != 0L) {
                // The placeholder path sets one bit per forecast field that will show "--" or the
                // error icon. Of these, only the bits inside the 0x411105000441000 mask affect
                // anything below, through the choice of the error drawable.
                if (day15Placeholder) {
                    dirtyFlags = dirtyFlags or 0x4000L
                    dirtyFlags = dirtyFlags or 0x40000L
                    dirtyFlags = dirtyFlags or 0x100000L
                    dirtyFlags = dirtyFlags or 0x1000000L
                    dirtyFlags = dirtyFlags or 0x10000000L
                    dirtyFlags = dirtyFlags or 0x40000000L
                    dirtyFlags = dirtyFlags or 0x1000000000L
                    dirtyFlags = dirtyFlags or 0x40000000000L
                    dirtyFlags = dirtyFlags or 0x1000000000000L
                    dirtyFlags = dirtyFlags or 0x4000000000000L
                    dirtyFlags = dirtyFlags or 0x40000000000000L
                    dirtyFlags = dirtyFlags or 0x100000000000000L
                    dirtyFlags = dirtyFlags or 0x4000000000000000L
                    dirtyFlagsd1 = dirtyFlagsd1 or 0x1L
                    dirtyFlagsd1 = dirtyFlagsd1 or 0x4L
                } else {
                    // The real-data path sets the bits that the per-day read blocks below test
                    // before they take a field from day 0, 1 or 2. Since only one branch runs, a
                    // field is never read from the list in placeholder mode.
                    dirtyFlags = dirtyFlags or 0x2000L
                    dirtyFlags = dirtyFlags or 0x20000L
                    dirtyFlags = dirtyFlags or 0x80000L
                    dirtyFlags = dirtyFlags or 0x800000L
                    dirtyFlags = dirtyFlags or 0x8000000L
                    dirtyFlags = dirtyFlags or 0x20000000L
                    dirtyFlags = dirtyFlags or 0x800000000L
                    dirtyFlags = dirtyFlags or 0x20000000000L
                    dirtyFlags = dirtyFlags or 0x800000000000L
                    dirtyFlags = dirtyFlags or 0x2000000000000L
                    dirtyFlags = dirtyFlags or 0x20000000000000L
                    dirtyFlags = dirtyFlags or 0x80000000000000L
                    dirtyFlags = dirtyFlags or 0x2000000000000000L
                    // The top bit of a Long is its sign bit, so it is written as an unsigned
                    // literal and converted; a signed hex literal of that size does not fit in
                    // Long.
                    dirtyFlags = dirtyFlags or 0x8000000000000000UL.toLong()
                    dirtyFlagsd1 = dirtyFlagsd1 or 0x2L
                }
            }
        } else {
            // Ensures a stale true from the initial expression cannot reach the forecast
            // placeholder block when the list was not re-read.
            day15Placeholder = false
        }

        // Mirrors the forecast decision for the six live-index slots. It runs only when liveList,
        // vm or full-refresh bits are dirty.
        if ((dirtyFlags and 0x484L) != 0L) {
            if (liveListEmpty) {
                liveListPlaceholder = true
            }
            if ((dirtyFlags and 0x484L) != 0L) {
                // The placeholder bits mark each live slot's icon and category for error and "--".
                // Bit 0x10 of the overflow word belongs to this set.
                if (liveListPlaceholder) {
                    dirtyFlags = dirtyFlags or 0x1000L
                    dirtyFlags = dirtyFlags or 0x10000L
                    dirtyFlags = dirtyFlags or 0x400000L
                    dirtyFlags = dirtyFlags or 0x4000000L
                    dirtyFlags = dirtyFlags or 0x4000000000L
                    dirtyFlags = dirtyFlags or 0x10000000000L
                    dirtyFlags = dirtyFlags or 0x100000000000L
                    dirtyFlags = dirtyFlags or 0x400000000000L
                    dirtyFlags = dirtyFlags or 0x10000000000000L
                    dirtyFlags = dirtyFlags or 0x400000000000000L
                    dirtyFlags = dirtyFlags or 0x1000000000000000L
                    dirtyFlagsd1 = dirtyFlagsd1 or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                    dirtyFlags = dirtyFlags or 0x8000L
                    dirtyFlags = dirtyFlags or 0x200000L
                    dirtyFlags = dirtyFlags or 0x2000000L
                    dirtyFlags = dirtyFlags or 0x2000000000L
                    dirtyFlags = dirtyFlags or 0x8000000000L
                    dirtyFlags = dirtyFlags or 0x80000000000L
                    dirtyFlags = dirtyFlags or 0x200000000000L
                    dirtyFlags = dirtyFlags or 0x8000000000000L
                    dirtyFlags = dirtyFlags or 0x200000000000000L
                    dirtyFlags = dirtyFlags or 0x800000000000000L
                    dirtyFlagsd1 = dirtyFlagsd1 or 0x8L
                }
            }
        } else {
            // Keeps the live placeholder writes below from running on a pass where the list was
            // not re-read.
            liveListPlaceholder = false
        }

        // 列表取值
        var live1IconEx = 0
        var live1CategoryEx: String? = null
        // Each live-slot block reads a field only when that field's real-data bit is set. On
        // placeholder passes the values stay 0 or null until the overrides below replace them.
        if ((dirtyFlags and 0x202000000000L) != 0L) {
            // getOrNull returns null past the end, so a list shorter than six entries leaves later
            // slots empty instead of throwing.
            val live: Live? = liveList?.getOrNull(1)
            live1IconEx = if ((dirtyFlags and 0x2000000000L) != 0L && live != null) live.iconEx else 0
            if ((dirtyFlags and 0x200000000000L) != 0L && live != null) {
                live1CategoryEx = live.categoryEx
            }
        }

        var live3IconEx = 0
        var live3CategoryEx: String? = null
        // Slot 3 is read here but bound last, to mboundView43 and mboundView44. The view order in
        // the layout does not follow the list index.
        if ((dirtyFlags and 0x800000000200000L) != 0L) {
            val live: Live? = liveList?.getOrNull(3)
            live3IconEx = if ((dirtyFlags and 0x200000L) != 0L && live != null) live.iconEx else 0
            if ((dirtyFlags and 0x800000000000000L) != 0L && live != null) {
                live3CategoryEx = live.categoryEx
            }
        }

        var day0DateWeekEx: String? = null
        var day0WeekEx1: String? = null
        var day0IconEx = 0
        var day0TempEx3: String? = null
        var day0TextDayEx: String? = null
        // Days 0 to 2 are read by fixed index. A day list with one or two entries takes the
        // real-data path, and the days it lacks are left blank.
        if ((dirtyFlags and 0x20808802000L) != 0L) {
            // Uses get rather than getOrNull. The real-data path is taken only for a non-empty
            // list, so index 0 exists there.
            val day: Day30? = day15List?.get(0)
            day0DateWeekEx = if ((dirtyFlags and 0x8000000L) != 0L && day != null) day.dateWeekEx else null
            day0WeekEx1 = if ((dirtyFlags and 0x2000L) != 0L && day != null) day.weekEx1 else null
            day0IconEx = if ((dirtyFlags and 0x800000000L) != 0L && day != null) day.iconEx else 0
            day0TempEx3 = if ((dirtyFlags and 0x800000L) != 0L && day != null) day.tempEx3 else null
            if ((dirtyFlags and 0x20000000000L) != 0L && day != null) {
                day0TextDayEx = day.textDayEx
            }
        }

        var live5IconEx = 0
        var live5CategoryEx: String? = null
        // Slot 5 uses bits 0x800 for the icon and 0x8000 for the category, both set only on the
        // real-data path.
        if ((dirtyFlags and 0x8800L) != 0L) {
            val live: Live? = liveList?.getOrNull(5)
            live5IconEx = if ((dirtyFlags and 0x800L) != 0L && live != null) live.iconEx else 0
            if ((dirtyFlags and 0x8000L) != 0L && live != null) {
                live5CategoryEx = live.categoryEx
            }
        }

        var day2IconEx = 0
        var day2WeekEx1: String? = null
        var day2TempEx3: String? = null
        var day2TextDayEx: String? = null
        var day2DateWeekEx: String? = null
        // Day 2 reads its date-week text through the overflow word, bit 0x2, which the real-data
        // branch sets alongside the main-word bits.
        if ((dirtyFlags and 0xA020000000020000UL.toLong()) != 0L || (dirtyFlagsd1 and 0x2L) != 0L) {
            val day: Day30? = day15List?.getOrNull(2)
            if ((dirtyFlags and 0x20000L) != 0L && day != null) {
                day2IconEx = day.iconEx
            }
            day2TextDayEx = if ((dirtyFlags and 0x20000000000000L) != 0L && day != null) day.textDayEx else null
            day2TempEx3 = if ((dirtyFlags and 0x2000000000000000L) != 0L && day != null) day.tempEx3 else null
            if ((dirtyFlags and 0x8000000000000000UL.toLong()) != 0L && day != null) {
                day2WeekEx1 = day.weekEx1
            }
            if ((dirtyFlagsd1 and 0x2L) != 0L && day != null) {
                day2DateWeekEx = day.dateWeekEx
            }
        }

        // Resolves to the error drawable when any placeholder bit from either list is set;
        // otherwise it is 0. Only the placeholder overrides use it, so a real-data pass never
        // shows it.
        val error: Int = if ((dirtyFlags and 0x411105000441000L) != 0L) R.drawable.error else 0

        var live2CategoryEx: String? = null
        var live2IconEx = 0
        val live2IconDirty = dirtyFlags and 0x8000000000000L
        // Slot 2's category bit lives in the overflow word (0x8), while its icon bit is in the
        // main word.
        if (live2IconDirty != 0L || (dirtyFlagsd1 and 0x8L) != 0L) {
            val live: Live? = liveList?.getOrNull(2)
            live2CategoryEx = if ((dirtyFlagsd1 and 0x8L) != 0L && live != null) live.categoryEx else null
            if (live2IconDirty != 0L && live != null) {
                live2IconEx = live.iconEx
            }
        }

        var day1TextDayEx: String? = null
        var day1WeekEx1: String? = null
        var day1TempEx3: String? = null
        var day1DateWeekEx: String? = null
        var day1IconEx = 0
        // Day 1 reads all five fields from index 1. A one-day list leaves them 0 or null, which
        // clears those views.
        if ((dirtyFlags and 0x82800020080000L) != 0L) {
            val day: Day30? = day15List?.getOrNull(1)
            if ((dirtyFlags and 0x2000000000000L) != 0L && day != null) {
                day1TextDayEx = day.textDayEx
            }
            day1WeekEx1 = if ((dirtyFlags and 0x80000L) != 0L && day != null) day.weekEx1 else null
            day1TempEx3 = if ((dirtyFlags and 0x20000000L) != 0L && day != null) day.tempEx3 else null
            day1DateWeekEx = if ((dirtyFlags and 0x80000000000000L) != 0L && day != null) day.dateWeekEx else null
            if ((dirtyFlags and 0x800000000000L) != 0L && day != null) {
                day1IconEx = day.iconEx
            }
        }

        var live4CategoryEx: String? = null
        var live4IconEx = 0
        // Slot 4 fills mboundView39 and mboundView40.
        if ((dirtyFlags and 0x80002000000L) != 0L) {
            val live: Live? = liveList?.getOrNull(4)
            live4CategoryEx = if ((dirtyFlags and 0x2000000L) != 0L && live != null) live.categoryEx else null
            if ((dirtyFlags and 0x80000000000L) != 0L && live != null) {
                live4IconEx = live.iconEx
            }
        }

        var live0IconEx = 0
        var live0CategoryEx: String? = null
        // Slot 0 decides on bits 0x200000000000000 (icon) and 0x8000000000 (category).
        if ((dirtyFlags and 0x200008000000000L) != 0L) {
            // Uses get like day 0. This block runs only on the real-data path, which requires at
            // least one entry.
            val live: Live? = liveList?.get(0)
            live0IconEx = if ((dirtyFlags and 0x200000000000000L) != 0L && live != null) live.iconEx else 0
            if ((dirtyFlags and 0x8000000000L) != 0L && live != null) {
                live0CategoryEx = live.categoryEx
            }
        }

        // 实况列表为空时显示错误图标和 "--"
        val liveListBindDirty = dirtyFlags and 0x484L
        // Runs after the per-slot reads so it overwrites them. For example, an empty list gives
        // liveListEmpty true, then the placeholder is true, and all six slots show the error icon
        // and "--".
        if (liveListBindDirty != 0L && liveListPlaceholder) {
            live0IconEx = error
            live0CategoryEx = "--"
            live1IconEx = error
            live1CategoryEx = "--"
            live2IconEx = error
            live2CategoryEx = "--"
            live3IconEx = error
            live3CategoryEx = "--"
            live4IconEx = error
            live4CategoryEx = "--"
            live5IconEx = error
            live5CategoryEx = "--"
        }

        // 天气列表为空时显示错误图标和 "--"
        val day15BindDirty = dirtyFlags and 0x4C0L
        // The same override for the forecast: days 0 to 2 show the error icon and "--" in every
        // field.
        if (day15BindDirty != 0L && day15Placeholder) {
            day0IconEx = error
            day0DateWeekEx = "--"
            day0WeekEx1 = "--"
            day0TempEx3 = "--"
            day0TextDayEx = "--"
            day1IconEx = error
            day1DateWeekEx = "--"
            day1WeekEx1 = "--"
            day1TempEx3 = "--"
            day1TextDayEx = "--"
            day2IconEx = error
            day2DateWeekEx = "--"
            day2WeekEx1 = "--"
            day2TempEx3 = "--"
            day2TextDayEx = "--"
        }

        // Both the city name view and image open city management, both views 31 and 32 use the
        // Day40Fragment listener, and view 19 opens TeDayFragment.
        if ((dirtyFlags and 0x500L) != 0L) {
            ViewBindingAdapter2.setOnClick(image, pageOnClickManageListener)
            ViewBindingAdapter2.setOnClick(mboundView19, pageOnclickTeDayWeatherListener)
            ViewBindingAdapter2.setOnClick(mboundView3, pageOnClickManageListener)
            ViewBindingAdapter2.setOnClick(mboundView31, pageOnShowTabListener)
            ViewBindingAdapter2.setOnClick(mboundView32, pageOnShowTabListener)
        }
        // Current-conditions writes. A zero resource id from a missing Hour24 reaches
        // setImageResource as 0.
        if ((dirtyFlags and 0x4A0L) != 0L) {
            // bgEx is used as a drawable resource id for the background image.
            mboundView1.setImageResource(bgEx)
            TextViewBindingAdapter.setText(mboundView6, text)
            TextViewBindingAdapter.setText(weatherDu, tempEx2)
            weatherImage.setImageResource(iconEx)
        }
        // Always writes all three days together, so stale values from an earlier list cannot
        // remain next to new ones.
        if (day15BindDirty != 0L) {
            mboundView10.setImageResource(day0IconEx)
            mboundView22.setImageResource(day1IconEx)
            mboundView27.setImageResource(day2IconEx)
            TextViewBindingAdapter.setText(text1, day0TempEx3)
            TextViewBindingAdapter.setText(text10, day1WeekEx1)
            TextViewBindingAdapter.setText(text11, day1DateWeekEx)
            TextViewBindingAdapter.setText(text12, day1TextDayEx)
            TextViewBindingAdapter.setText(text13, day1TempEx3)
            TextViewBindingAdapter.setText(text14, day2WeekEx1)
            TextViewBindingAdapter.setText(text15, day2DateWeekEx)
            TextViewBindingAdapter.setText(text16, day2TextDayEx)
            TextViewBindingAdapter.setText(text17, day2TempEx3)
            TextViewBindingAdapter.setText(text2, day0TextDayEx)
            TextViewBindingAdapter.setText(text8, day0DateWeekEx)
            TextViewBindingAdapter.setText(text9, day0WeekEx1)
        }
        // Uses the weather-index mask, so these five texts change only when weatherIndex, vm or
        // the full-refresh bit is dirty.
        if ((dirtyFlags and 0x488L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, humidityEx)
            TextViewBindingAdapter.setText(mboundView14, windDirEx)
            TextViewBindingAdapter.setText(mboundView15, windScaleEx)
            TextViewBindingAdapter.setText(mboundView16, atmosphericPressureEx)
            TextViewBindingAdapter.setText(mboundView17, uvIndexEx)
        }
        // Visibility and the air text share the air mask because both come from the same Air
        // value.
        if ((dirtyFlags and 0x482L) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, visibilityKm)
            TextViewBindingAdapter.setText(mboundView7, airTextToString)
        }
        // mboundView3 also gets the city-management click listener above, so the city name is
        // tappable.
        if ((dirtyFlags and 0x490L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, nameEx)
        }
        // Writes the rain text built when rainHourCount, vm or the full-refresh bit changed.
        if ((dirtyFlags and 0x481L) != 0L) {
            TextViewBindingAdapter.setText(mboundView30, rainHourTextToString)
        }
        // Pairs each image with its text view. Views 33 to 38 take slots 0 to 2, views 39 to 42
        // take slots 4 and 5, and views 43 and 44 take slot 3.
        if (liveListBindDirty != 0L) {
            mboundView33.setImageResource(live0IconEx)
            TextViewBindingAdapter.setText(mboundView34, live0CategoryEx)
            mboundView35.setImageResource(live1IconEx)
            TextViewBindingAdapter.setText(mboundView36, live1CategoryEx)
            mboundView37.setImageResource(live2IconEx)
            TextViewBindingAdapter.setText(mboundView38, live2CategoryEx)
            mboundView39.setImageResource(live4IconEx)
            TextViewBindingAdapter.setText(mboundView40, live4CategoryEx)
            mboundView41.setImageResource(live5IconEx)
            TextViewBindingAdapter.setText(mboundView42, live5CategoryEx)
            mboundView43.setImageResource(live3IconEx)
            TextViewBindingAdapter.setText(mboundView44, live3CategoryEx)
        }
    }

    // Opens Day40Fragment from the page's activity. setValue returns null for a null page, so a
    // listener without a page is never attached by executeBindings.
    class OnClickListenerImpl : View.OnClickListener {
        private var value: WeatherHomeFragment? = null
        /**
         * Returning the listener or null lets the caller pass the result straight to setOnClick,
         * so a null page yields a null listener.
         */
        fun setValue(value: WeatherHomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The page is assumed to be set while the listener is attached. requireActivity throws
            // when the fragment is not attached to an activity.
            val fragment: Fragment = value!!
            val activity: FragmentActivity = fragment.requireActivity()
            ActivityNavigator.startFragment(ActivityNavigator.from(activity), Day40Fragment::class.java)
            // Runs after navigation to report the click to the Sensors Data auto-track helper; the
            // annotation marks the method for that SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    // Opens city management for the page, and is attached to both the city name and the image
    // view.
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: WeatherHomeFragment? = null
        fun setValue(value: WeatherHomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val fragment: WeatherHomeFragment = value!!
            // Receives the WeatherHomeFragment itself rather than its activity, unlike the other
            // two listeners.
            CityManageFragment.CityManageNavigator.navigateToCityManage(fragment)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    // Opens TeDayFragment from the page's activity, following the same null and attachment rules
    // as OnClickListenerImpl.
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: WeatherHomeFragment? = null
        fun setValue(value: WeatherHomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val fragment: Fragment = value!!
            val activity: FragmentActivity = fragment.requireActivity()
            ActivityNavigator.startFragment(ActivityNavigator.from(activity), TeDayFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    // Static layout data shared by all instances, handed to mapBindings.
    companion object {
        /**
         * Null because the layout contains no included layouts with their own bindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id that carries no binding expression to its binding slot. The slot
         * numbers must match the indices that the private constructor casts.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.top_layout, 45)
            put(R.id.top_content_layout, 46)
            put(R.id.weather_air_layout, 47)
            put(R.id.teday_layout, 48)
            put(R.id.realtime_weather_layout1, 49)
            put(R.id.realtime_weather_layout2, 50)
            put(R.id.realtime_weather_layout3, 51)
            put(R.id.realtime_weather_layout4, 52)
            put(R.id.realtime_weather_layout5, 53)
            put(R.id.realtime_weather_layout6, 54)
            put(R.id.other_day_layout, 55)
            put(R.id.recyclerView_hour24, 56)
            put(R.id.recyclerView_day15, 57)
            put(R.id.right_arrow, 58)
            put(R.id.image_30, 59)
            put(R.id.weather_diy_layout, 60)
            put(R.id.image8, 61)
            put(R.id.atn_view, 62)
        }
    }

    // Listener caches that persist across executeBindings passes. They are created on the first
    // pass with a non-null page and afterwards only retargeted through setValue.
    private var mPageOnClickManageAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnShowTabAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnclickTeDayWeatherAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
}
