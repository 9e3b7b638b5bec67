// Stands in for the in-house framework's permission helper (com.welsalia.permission): asks for
// runtime permissions through the activity and reports granted or denied by the permissions' state
// afterwards.
package com.welsalia.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionHelper(private val activity: FragmentActivity) {
    /** The permissions [request] asks for. */
    val permissions: MutableList<String> = mutableListOf()

    fun permission(permissions: List<String>): PermissionHelper {
        permissions.filterNot { it in this.permissions }.forEach { this.permissions.add(it) }
        return this
    }

    /**
     * Asks for the missing ones among [permissions] (none missing: no dialog), then calls
     * [callback]'s onGranted when all are granted, else its onDenied; then its onFinished.
     */
    fun request(callback: PermissionCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.report(true)
            return
        }
        val fragment = RequestFragment()
        fragment.arguments = Bundle().apply { putStringArray("permissions", missing.toTypedArray()) }
        fragment.onDone = {
            callback.report(permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            })
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, "welsalia_permission").commitNow()
    }

    /** A fragment without a view that holds the system request and removes itself after. */
    class RequestFragment : Fragment() {
        var onDone: (() -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onDone?.invoke()
            onDone = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) launcher.launch(requireArguments().getStringArray("permissions")!!)
        }
    }
}

/**
 * What to do after a request: [onGranted] when every permission is granted, else [onDenied];
 * [onFinished] after either. [activity] is the activity that asked.
 */
class PermissionCallback(
    private val onDenied: () -> Any?,
    val activity: FragmentActivity,
    private val onGranted: () -> Unit,
    private val onFinished: (() -> Unit)?,
) {
    internal fun report(granted: Boolean) {
        if (granted) onGranted() else onDenied()
        onFinished?.invoke()
    }
}

/** The same as [PermissionCallback]. */
typealias PermissionRequestAction = PermissionCallback

object PermissionChecker {
    @JvmStatic
    fun contains(permission: String, permissions: List<String>): Boolean = permission in permissions
}

object PermissionRequester {
    /**
     * Tells the user why [permissions] are asked for, with [description], unless they are all
     * granted already.
     */
    @JvmStatic
    fun showDescription(activity: FragmentActivity, permissions: List<String>, description: String) {
        val missing = permissions.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing) Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
    }
}
