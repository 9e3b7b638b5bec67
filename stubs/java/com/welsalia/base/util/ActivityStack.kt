// Stands in for com.welsalia.base.util.ActivityStack of the in-house framework: the live activities,
// oldest first, kept through ActivityLifecycleCallbacks (AppAppApplication registers them).
package com.welsalia.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityStack {
    private val activities = mutableListOf<Activity>()

    /** The live activities, oldest first. */
    val all: List<Activity> get() = activities.toList()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Finishes every activity of class [cls], and every container showing a fragment of class [cls]. */
    @JvmStatic
    fun finish(cls: Class<*>) {
        activities.filter {
            it.javaClass == cls || (it as? FragmentContainerActivity)?.fragmentClass == cls
        }.forEach { it.finish() }
    }

    /** Finishes the top activity, handing [result] to the one below (see [finishWithResult]). */
    @JvmStatic
    fun finishTop(result: Bundle) {
        activities.lastOrNull { !it.isFinishing }?.let { finishWithResult(it, result) }
    }

    /**
     * Finishes [activity] and hands [result] to the live activity below it: to the activity and its
     * fragments that are ResultHelper.OnResultListener.
     */
    @JvmStatic
    fun finishWithResult(activity: Activity, result: Bundle) {
        val below = activities.takeWhile { it !== activity }.lastOrNull { !it.isFinishing }
        activity.finish()
        if (below != null) ResultHelper.deliver(below, result)
    }
}
