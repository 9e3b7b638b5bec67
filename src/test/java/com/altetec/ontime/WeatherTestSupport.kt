/*
 * Provides shared setup and helpers for the weather tests. Before each test it starts the local
 * server, points the app at it through the app.server property, and resets the regions, the
 * current city and AppData. After each test it stops the server and clears the app.server and
 * stub.now properties. The helpers host a page the way the app does, poll the main looper for
 * answers that arrive on other threads, and collect views and texts for assertions.
 */
package com.altetec.ontime

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.altetec.ontime.data.bean.PcaCode
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.PcaRegionManager
import com.welsalia.base.util.FragmentContainerActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer
import java.net.URL

/** The local server on a free port with the app pointed at it, and a clean set of weather cities. */
open class WeatherTestBase {
    lateinit var server: LocalServer
    val app get() = RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun startServer() {
        server = LocalServer.start(0)
        System.setProperty("app.server", server.baseUrl())
        PcaRegionManager.regions.clear()
        PcaRegionManager.currentPca = null
        AppData.reset()
    }

    @org.junit.After
    fun stopServer() {
        server.stop()
        // Clearing both properties keeps one test's server address and fixed time from reaching
        // the next test.
        System.clearProperty("app.server")
        System.clearProperty("stub.now")
    }

    fun city(code: String, name: String) = PcaCode(code = code, name = name)

    /** The server's answer, read directly. */
    fun serverData(route: String): Any = JSONObject(URL(server.baseUrl() + "weather/" + route).readText()).get("data")

    /** Pumps the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(done: () -> Boolean) {
        // The loop gives up after 8000 ms without failing, so a condition that never holds
        // surfaces in the assertions that follow. Between polls it sleeps 30 ms so that other
        // threads can deliver their answers.
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(30)
        }
    }

    /** Shows [type] the way ActivityNavigator.startFragment does. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> host(type: Class<F>, args: Bundle = Bundle()): F {
        // The caller's arguments travel as intent extras, together with the fragment's class name
        // under EXTRA_FRAGMENT. After an idle, the first fragment of the requested type is
        // returned.
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtras(args).putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, type.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.first { type.isInstance(it) } as F
    }

    /**
     * Works depth first: the view itself comes first if it matches, then each child's subtree in
     * order.
     */
    fun <V : View> views(view: View, type: Class<V>): List<V> =
        listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()

    /**
     * Only TextView instances, including subclasses, contribute, in depth-first order; other leaf
     * views add nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
