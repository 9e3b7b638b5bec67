package com.weltenix.andsubwaypassagecode

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsalia.common.common.PrivacyPolicyUtil
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** For the NFC, ride-code, mine and log tests: the app started to its tabs, screens followed, views read. */
object Screen {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Idles the main looper for three seconds of fake time, so that posted and delayed work runs.
     */
    fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** The last MainActivity [main] started, to move it through its lifecycle. */
    lateinit var mainController: ActivityController<MainActivity>

    /** Consent given, the SDK part run, MainActivity on tab [tab]. */
    fun main(tab: Int = 0): MainActivity {
        PrivacyPolicyUtil.agree(app)
        (app as MyApplication).initSdk {}
        // Kept in mainController so a test can later pause and stop this activity.
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        // The tab strip is built by this pump before one of its tabs is clicked.
        pump()
        ((main.findViewById<ViewGroup>(R.id.ctlTab).getChildAt(0) as ViewGroup).getChildAt(tab)).performClick()
        // The click above picks tab number [tab] inside ctlTab's first child. The tests use 0 for
        // 首页 and 3 for the mine page.
        pump()
        return main
    }

    inline fun <reified F> fragment(main: MainActivity): F =
        main.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Starts the activity [from] asked for, checks it is [type], and returns it set up. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Null when [from] started nothing, so the check below then throws.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { pump() }
    }

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search that returns the first shown TextView with exactly this text, or null.
     */
    fun byText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row whose label is [text] (the label's parent holds the click). */
    fun tapRow(v: View, text: String) = (byText(v, text)!!.parent as View).performClick().also { pump() }
}
