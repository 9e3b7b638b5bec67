/*
 * Holds the Application, resolved from Koin on first use, and a weak reference to the last
 * activity passed to setup or init, so holding it does not keep the activity alive.
 */
package com.altetec.ontime.module.utils

import android.app.Application
import androidx.fragment.app.FragmentActivity
import org.koin.core.context.GlobalContext
import java.lang.ref.WeakReference

/**
 * The application, and the module's activity on screen.
 */
object ActivityHelper {
    val applicationLazy = lazy { GlobalContext.get().get<Application>() }

    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Null before any setup call, or once the activity has been collected.
     */
    val activity: FragmentActivity? get() = activityRef?.get()

    fun init(activity: FragmentActivity) = setup(activity)

    fun setup(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }
}
