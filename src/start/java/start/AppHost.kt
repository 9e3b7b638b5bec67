package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.LocalServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app the way Android would, with Robolectric as the host: the Application from the
 * manifest, then the launcher activity (or the weather module's own entry with -Dentry=weather),
 * pumping the main looper and following each activity that is started. It prints the texts on
 * each screen and writes a PNG of it to target/screens/. The local server from stubs/ runs beside
 * it and the app is pointed at it. -Dtap=a,b,... taps the views showing those texts in turn, as a
 * user would.
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = LocalServer.start(0)
        System.setProperty("app.server", server.baseUrl())
        println("local server at ${server.baseUrl()}")
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    private val taps = System.getProperty("tap", "").split(',').filter { it.isNotBlank() }.toMutableList()
    private var shot = 0

    @Test
    fun run() {
        val entry = if (System.getProperty("entry") == "weather") "com.altetec.ontime.module.activity.SplashActivity"
        else "com.weltenix.andsubwaypassagecode.ui.activity.SplashActivity"
        var activity: Activity = Robolectric.buildActivity(Class.forName(entry) as Class<Activity>).setup().get()
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            show(activity, dialog)
            val started = shadowOf(activity).nextStartedActivity
            if (started != null) {
                activity = launch(started)
            } else if (taps.isNotEmpty()) {
                val text = taps.removeAt(0)
                val view = find(dialog?.window?.decorView, text) ?: find(activity.window.decorView, text)
                println(if (view != null) "tap: $text" else "tap: $text (not on screen)")
                view?.performClick()
            } else {
                return
            }
        }
    }

    private fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun show(activity: Activity, dialog: Dialog?) {
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("== ${activity.javaClass.name}${if (dialog != null) " (dialog)" else ""}")
        texts(activity.window.decorView).forEach { println("  $it") }
        if (dialog != null) texts(root).forEach { println("  [dialog] $it") }
        val dir = File("target/screens").apply { mkdirs() }
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screen: $file")
    }

    private fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View?, text: String): View? = when {
        view == null || view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
