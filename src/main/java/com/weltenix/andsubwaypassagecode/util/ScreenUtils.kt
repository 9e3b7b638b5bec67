package com.weltenix.andsubwaypassagecode.util

import android.content.res.Resources

/**
 * Density from the system display: at 1.33, 80 dp is 106.4 px, truncated to 106.
 */
object ScreenUtils {
    /** Space kept under a list's last item so the bottom tab bar does not cover it: 80 dp. */
    fun bottomOffset(): Int = (80 * Resources.getSystem().displayMetrics.density).toInt()
}
