/*
 * Converts dp to pixels, rounded: 3 dp at density 1.5 gives 5.
 */
package util

import android.content.Context

object DensityUtil {

    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
