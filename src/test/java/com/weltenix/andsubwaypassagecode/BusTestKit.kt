package com.weltenix.andsubwaypassagecode

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.weltenix.andsubwaypassagecode.app.MyApplication
import com.weltenix.andsubwaypassagecode.model.City
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer
import java.time.Duration

/** What the bus screens' tests share: the local server, the current city, waiting, reading. */
object BusTestKit {
    /**
     * Nullable, so stopServer does nothing if no server was started.
     */
    private var server: LocalServer? = null

    fun startServer() {
        server = LocalServer.start(0).also { System.setProperty("app.server", it.baseUrl()) }
    }

    fun stopServer() {
        server?.stop()
        System.clearProperty("app.server")
        System.clearProperty("stub.now")
    }

    /**
     * The getter builds a new City on each read, so no test can change what another sees.
     */
    val BEIJING get() = City("73", "北京市", LatLonPoint(39.909, 116.394))

    fun city(city: City) {
        // The value is set synchronously, so main-thread observers see it before the next step.
        MyApplication.appViewModel.currentCity.value = city
    }

    /** Pumps the main looper (100 ms of its clock a step) until [done], waiting for the server between steps. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // Unlike WeatherTestBase.waitFor, this throws on timeout and names [what].
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
            // Each step advances the looper clock 100 ms so delayed posts come due. A 1 s retry
            // takes about ten steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The texts a view shows, depth first. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of [type] under [root]. */
    fun <T : View> find(root: View, type: Class<T>): T? = when {
        // [root] itself counts when it matches.
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** The first TextView under [root] showing [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }
}
