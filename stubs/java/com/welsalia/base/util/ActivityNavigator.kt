// Stands in for com.welsalia.base.util.ActivityNavigator of the in-house framework: builds an intent
// from an activity, a fragment or a context and starts an activity, or a fragment class hosted in
// FragmentContainerActivity.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable

class ActivityNavigator private constructor(private val context: Context) {
    /** Intent flags for the started activity. */
    var flags: Int = 0
    private val extras = Bundle()

    fun putExtra(key: String, value: Serializable?): ActivityNavigator {
        when (value) {
            is Boolean -> extras.putBoolean(key, value)
            is Int -> extras.putInt(key, value)
            is String -> extras.putString(key, value)
            else -> extras.putSerializable(key, value)
        }
        return this
    }

    /** Same as [putExtra]. */
    fun withExtra(key: String, value: Serializable?): ActivityNavigator = putExtra(key, value)

    fun startActivity(activityClass: Class<out Activity>, options: Bundle?) {
        start(Intent(context, activityClass), options)
    }

    private fun start(intent: Intent, options: Bundle?) {
        intent.putExtras(extras)
        // A context that is not an activity needs a new task to start one.
        intent.flags = flags or if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent, options)
    }

    companion object {
        /**
         * [source] is an Activity, a Fragment (its activity) or any Context; from anything else the
         * navigator starts from the top live activity, or from the application.
         */
        @JvmStatic
        fun from(source: Any): ActivityNavigator = ActivityNavigator(
            when (source) {
                is Context -> source
                is Fragment -> source.requireActivity()
                else -> ActivityStack.all.lastOrNull()
                    ?: org.koin.java.KoinJavaComponent.get(android.app.Application::class.java)
            }
        )

        /** Same as [from]. */
        @JvmStatic
        fun with(activity: Activity): ActivityNavigator = from(activity)

        /** Same as [from]. */
        @JvmStatic
        fun fromContext(context: Context): ActivityNavigator = from(context)

        /** Same as [from]. */
        @JvmStatic
        fun fromAny(source: Any): ActivityNavigator = from(source)

        /** Starts FragmentContainerActivity showing [fragmentClass], whose arguments are the extras. */
        @JvmStatic
        fun startFragment(navigator: ActivityNavigator, fragmentClass: Class<out Fragment>) {
            val intent = Intent(navigator.context, FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name)
            navigator.start(intent, null)
        }
    }
}
