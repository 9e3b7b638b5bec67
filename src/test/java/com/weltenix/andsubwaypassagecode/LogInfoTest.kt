package com.weltenix.andsubwaypassagecode

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.StubSettings
import com.weltenix.andsubwaypassagecode.model.LogInfoEntity
import com.weltenix.andsubwaypassagecode.repository.LogInfoRepository
import com.weltenix.andsubwaypassagecode.ui.activity.LogInfoActivity
import com.weltenix.andsubwaypassagecode.ui.fragment.MineFragment
import com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * androidx.startup and the process lifecycle are one per JVM and bind to the first app that starts
 * them: NATIVE graphics gives this class a sandbox of its own, where no other test's app has.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogInfoTest {
    @After
    fun reset() {
        // The settings and the in-memory log are static, so both are reset and neither the "test"
        // channel nor any entry carries into the next test.
        StubSettings.reload()
        LogInfoRepository.appLogInfos.clear()
    }

    private fun entry(time: Long) = LogInfoEntity(time, "tag$time", "log $time")

    /** The log lines the viewer's list shows, top to bottom. */
    private fun shown(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // The last shown text of each row is taken as the log message.
        return (0 until list.childCount).map { Screen.texts(list.getChildAt(it)).last() }
    }

    /** Taps the version on the mine page. */
    private fun tapVersion() = Screen.main(tab = 3).also {
        // The version label is clicked directly. The test checks that the test channel opens the
        // viewer and any other channel shows a toast.
        Screen.fragment<MineFragment>(it).requireView().findViewById<View>(R.id.tvVersion).performClick()
        Screen.pump()
    }

    @Test
    fun testChannelShowsTheLogNewestFirstAndClearEmptiesIt() {
        StubSettings.set("channel", "test")
        // Android creates the manifest's providers at the start, androidx.startup's among them;
        // Robolectric does when first asked.
        Screen.app.contentResolver.acquireContentProviderClient("${Screen.app.packageName}.androidx-startup")!!.close()
        val main = tapVersion()
        // Entries saved when the app goes to the background, and newer ones still in memory.
        LogInfoRepository.appLogInfos += listOf(entry(1_000), entry(3_000))
        // Pausing and stopping MainActivity sends the app to the background, which must save and
        // empty the in-memory entries.
        Screen.mainController.pause().stop()
        Screen.pump()
        assertTrue(LogInfoRepository.appLogInfos.isEmpty())
        LogInfoRepository.appLogInfos += listOf(entry(2_000), entry(4_000))
        val viewer = Screen.follow(main, LogInfoActivity::class.java)
        val list = viewer.findViewById<RecyclerView>(R.id.rvLog)
        // Saved and in-memory entries are merged and sorted by time, newest first: 4000, 3000,
        // 2000, 1000.
        assertEquals(listOf("log 4000", "log 3000", "log 2000", "log 1000"), shown(list))

        Screen.byText(viewer.window.decorView, "清空日志")!!.performClick()
        Screen.pump()
        assertEquals(emptyList<String>(), shown(list))
        // Clearing must also empty the stored string, not only the shown list.
        assertEquals("", LogInfoRepository.appLogInfoStr)
    }

    @Test
    fun otherChannelsHaveNoLogViewer() {
        LogInfoRepository.appLogInfos += entry(1_000)
        val main = tapVersion()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("当前版本 V1.0.0", ShadowToast.getTextOfLatestToast())
        // A fresh view model checks the repository itself, beyond the viewer not opening.
        val vm = LogInfoViewModel(Screen.app).apply { loadData() }
        assertTrue(vm.logInfos.value!!.isEmpty())
    }
}
