// Stands in for com.welsalia.common.common.PrivacyPolicyUtil of the in-house framework: whether the
// user has agreed to the privacy policy, kept in SharedPreferences.
package com.welsalia.common.common

import android.content.Context

object PrivacyPolicyUtil {
    private const val PREFS = "welsalia_privacy_policy"
    private const val KEY_AGREED = "agreed"

    @JvmStatic
    fun isAgreed(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

    /** Records the consent; called when the user taps "agree" on the splash screen. */
    @JvmStatic
    fun agree(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
    }
}
