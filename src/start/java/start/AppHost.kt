package start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.LocalServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app the way Android would, with Robolectric as the host: the Application from the
 * manifest, then the launcher activity (or the weather module's own entry with -Dentry=weather),
 * pumping the main looper. Activities the app starts are stacked; when the top one finishes, the
 * one below is shown again, resumed, with the result it asked for. It prints the texts on each
 * screen and writes a PNG of it to target/screens/. The local server from stubs/ runs beside it
 * and the app is pointed at it.
 *
 * -Dargs holds the user's steps, one a line, in turn: a text to tap (the view showing it, or its
 * nearest ancestor that listens for taps), `back` (the back key), `hint=text` (types text into the
 * field showing that hint), `fix=lat,lon` (location permissions granted, the device at that place).
 *
 * Stand-in: Alipay (com.eg.android.AlipayGphone) is installed here with a launcher entry only. An
 * activity of another package that the app starts is printed (package, action), not run.
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        // Port 0 takes a free port, so the address is read back from the server.
        val server = LocalServer.start(0)
        // Set before the run, so the app started inside it already sees this address.
        System.setProperty("app.server", server.baseUrl())
        println("local server at ${server.baseUrl()}")
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        // The exit code is 1 when the run had any failure.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    /**
     * Read once, when the class is built; blank lines are dropped, so empty lines in -Dargs are
     * not steps.
     */
    private val args = System.getProperty("args", "").lines().filter { it.isNotBlank() }.toMutableList()
    private val app get() = RuntimeEnvironment.getApplication()
    private var shot = 0
    private var toasts = 0

    /** A running activity and the request code it was started with (-1: no result asked). */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int) {
        val activity: Activity get() = controller.get()
        var resumed = true
    }

    private val stack = ArrayList<Screen>()

    @Test
    fun run() {
        installAlipay()
        // Android creates the app's content providers (androidx.startup's) at the start; Robolectric when asked.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        // Leading fix= steps run before the launch, so the first screen already has the
        // permissions and the location.
        while (args.firstOrNull()?.startsWith("fix=") == true) fix(args.removeAt(0))
        val entry = if (System.getProperty("entry") == "weather") "com.altetec.ontime.module.activity.SplashActivity"
        else "com.weltenix.andsubwaypassagecode.ui.activity.SplashActivity"
        launch(Intent(app, Class.forName(entry)), -1)
        while (stack.isNotEmpty()) {
            repeat(20) { // 3 s of the app's clock over 1 s of real time, for answers from other threads
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            }
            // A dialog counts only while it shows; after it is dismissed, steps go to the activity
            // again.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            show(stack.last().activity, dialog)
            // Started and finished activities are handled before any step is used, and continue
            // pumps the looper again for the new top.
            if (follow()) continue
            // Running out of steps ends the run, even with activities still stacked.
            val arg = args.removeFirstOrNull() ?: return
            when {
                // Back goes to the showing dialog first, and to the top activity only without one.
                arg == "back" -> { println("back"); dialog?.onBackPressed() ?: stack.last().activity.onBackPressed() }
                // Checked before the '=' case, so a fix= step is never read as a hint; any other
                // text holding '=' is typed, not tapped.
                arg.startsWith("fix=") -> fix(arg)
                '=' in arg -> type(dialog, arg.substringBefore('='), arg.substringAfter('='))
                else -> tap(dialog, arg)
            }
        }
    }

    /** Starts what the app asked for and drops what finished; false when neither happened. */
    private fun follow(): Boolean {
        val top = stack.last()
        val shadow = shadowOf(top.activity)
        val started = shadow.nextStartedActivity
        if (started != null) {
            // Identity pairs the for-result record with this very intent; only then is it taken
            // off, so the two queues stay in step.
            val forResult = shadow.peekNextStartedActivityForResult()?.takeIf { it.intent === started }
            if (forResult != null) shadow.nextStartedActivityForResult
            // An intent naming neither a component nor a package gives null here and is printed as
            // another app.
            val pkg = started.component?.packageName ?: started.`package`
            if (pkg == app.packageName) launch(started, forResult?.requestCode ?: -1)
            else println("other app: $pkg (${started.action})")
            return true
        }
        val finished = stack.filter { it.activity.isFinishing }
        if (finished.isEmpty()) return false
        stack.removeAll(finished)
        // Screens that are no longer resumed were paused and stopped in launch, so they go
        // straight to destroy.
        finished.forEach { (if (it.resumed) it.controller.pause().stop() else it.controller).destroy() }
        val below = stack.lastOrNull() ?: return true
        // When only a screen below the top finished, the top stays as it is and nothing is
        // restarted.
        if (top !in finished) return true
        // The screen below was stopped in launch, so it needs restart before resume.
        below.controller.restart().resume()
        below.resumed = true
        // A request code of -1 means no result was asked for.
        if (top.requestCode >= 0) {
            val result = shadowOf(top.activity)
            shadowOf(below.activity).receiveResult(top.intent, result.resultCode, result.resultIntent)
        }
        return true
    }

    private fun launch(intent: Intent, requestCode: Int) {
        // Android's order: the old top pauses, the new one is set up, and only then is the old one
        // stopped.
        val below = stack.lastOrNull()?.apply { controller.pause(); resumed = false }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode)
        below?.controller?.stop()
    }

    private fun root(dialog: Dialog?): List<View> =
        listOfNotNull(dialog?.window?.decorView, stack.last().activity.window.decorView)

    private fun tap(dialog: Dialog?, text: String) {
        // Only visible views are searched, and the dialog's views before the activity's.
        val view = root(dialog).firstNotNullOfOrNull { find(it) { v -> v is TextView && shown(v) == text } }
        println(if (view != null) "tap: $text" else "tap: $text (not on screen)")
        // Climbs to the nearest ancestor with a click listener; with none, the found view itself
        // is clicked.
        view?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() } ?: it }
            ?.performClick()
    }

    private fun type(dialog: Dialog?, hint: String, text: String) {
        val field = root(dialog).firstNotNullOfOrNull { find(it) { v -> v is EditText && v.hint?.toString() == hint } }
        println(if (field != null) "type: $text into $hint" else "type: $hint (no such field)")
        (field as EditText?)?.apply { requestFocus(); setText(text) }
    }

    private fun fix(arg: String) {
        // A value that is not a number throws; fewer than two values throw, and any values past
        // the second are ignored.
        val (lat, lon) = arg.substringAfter('=').split(',').map { it.trim().toDouble() }
        println("location: $lat,$lon")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // Stamped with the current time, so the fix reads as fresh.
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
    }

    /**
     * Registers a package with one launcher activity and no code behind it.
     */
    private fun installAlipay() {
        val alipay = "com.eg.android.AlipayGphone"
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = alipay })
        val launcher = ComponentName(alipay, "$alipay.AlipayLogin")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun show(activity: Activity, dialog: Dialog?) {
        // The picture is of the dialog's window while one shows; the activity's texts are printed
        // either way.
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("== ${activity.javaClass.name}${if (dialog != null) " (dialog)" else ""}")
        texts(activity.window.decorView).forEach { println("  $it") }
        if (dialog != null) texts(root).forEach { println("  [dialog] $it") }
        // Only toasts since the last screen are reported, and of several only the latest text.
        if (ShadowToast.shownToastCount() > toasts) println("  [toast] ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val dir = File("target/screens").apply { mkdirs() }
        // At least 1 px, because createBitmap rejects a zero size, as on a view that was never
        // laid out.
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The two-digit counter keeps the files in screen order when sorted by name.
        val file = File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screen: $file")
    }

    private fun texts(view: View?): List<String> = when {
        // An invisible or gone view hides its whole subtree.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(shown(view)).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What a text view shows: its text, or its hint while it has none. */
    private fun shown(view: TextView) = view.text.ifEmpty { view.hint ?: "" }.toString()

    private fun find(view: View?, match: (View) -> Boolean): View? = when {
        view == null || view.visibility != View.VISIBLE -> null
        // A view is matched before its children, so the first match in tree order wins and an
        // ancestor beats its descendants.
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
