/*
 * Checks under Robolectric that literal resource ids still resolve to the expected names. It also
 * checks that an AlphaLoadingView keeps its children when it is detached and attached again. A
 * third test checks that Lineinfo turns only empty strings into "未知".
 */
package com.weltenix.andsubwaypassagecode

import android.app.Activity
import android.view.ViewGroup
import com.weltenix.andsubwaypassagecode.model.Lineinfo
import com.weltenix.andsubwaypassagecode.ui.view.AlphaLoadingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Reads the resource table and plain views, so a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildTest {
    private val res = RuntimeEnvironment.getApplication().resources

    @Test
    fun literalIdsNameTheirResources() {
        // Each literal id is paired with its expected "type/entry" name. If a change to the
        // resource table moves one of these ids, this test fails and shows the expected and the
        // actual name.
        val pinned = mapOf(
            2131165827 to "drawable/icon_home_select", 2131165828 to "drawable/icon_home_unselect",
            2131165813 to "drawable/icon_bus_code_select", 2131165814 to "drawable/icon_bus_code_unselect",
            2131165866 to "drawable/icon_weather_select", 2131165867 to "drawable/icon_weather_unselect",
            2131165834 to "drawable/icon_mine_select", 2131165835 to "drawable/icon_mine_unselect",
            2131165739 to "drawable/ic_back_black", 2131165846 to "drawable/icon_pay_select",
            2131165847 to "drawable/icon_pay_unselect",
            2131429042 to "layout/fragment_line", 2131429043 to "layout/fragment_mine",
            2131429044 to "layout/fragment_nfc", 2131429051 to "layout/fragment_vip",
            2131429056 to "layout/item_bus_line_history", 2131429057 to "layout/item_bus_line_station",
            2131429071 to "layout/layout_empty_loading",
            2131231990 to "id/rvTime", 2131230837 to "id/atnView",
            2131034194 to "color/colorPrimary", 2131034203 to "color/colorTextPrimary",
        )
        // For example, the first pair must read "drawable" + "/" + "icon_home_select". An id with
        // no resource at all throws Resources.NotFoundException instead of failing the assertion.
        pinned.forEach { (id, name) ->
            assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id))
        }
        // The drawables load, not only their names.
        assertEquals(true, res.getDrawable(2131165827, null) != null)
    }

    @Test
    fun loadingRowKeepsItsItemsWhenAttachedAgain() {
        // setup() takes the bare Activity through create, start and resume, so
        // android.R.id.content is a view attached to a window.
        val content = Robolectric.buildActivity(Activity::class.java).setup().get().findViewById<ViewGroup>(android.R.id.content)
        val loading = AlphaLoadingView(content.context)
        content.addView(loading)
        // Removing the view and adding it back attaches it to a window a second time. The count
        // below checks that this second attach neither drops nor duplicates children.
        content.removeView(loading)
        content.addView(loading)
        // 10 icons with a spacer before each and one after the last.
        assertEquals(21, loading.childCount)
    }

    @Test
    fun lineInfoShowsUnknownOnlyForEmptyFields() {
        // The blank " " in the fourth slot is not empty, so startStation keeps it as it is. Only
        // the "" values for busStaName and endTime become "未知".
        val info = Lineinfo("", "06:00", "", " ", "火车站", "2", "")
        assertEquals("未知", info.busStaName)
        assertEquals("06:00", info.firTime)
        assertEquals("未知", info.endTime)
        assertEquals(" ", info.startStation)
    }
}
