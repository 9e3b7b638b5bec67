// Stands in for the ShapeView library's background builder (com.hjq.shape.builder): the fill of a
// Shape view, applied with intoBackground().
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeDrawableBuilder(private val view: View) {
    /** Fill colour, used when [gradientColors] is null. */
    var solidColor: Int = 0

    /** Fill gradient (left to right); null for the plain [solidColor]. */
    var gradientColors: IntArray? = null

    /** Sets the view's background to the fill described above. */
    fun intoBackground() {
        val colors = gradientColors
        view.background = if (colors != null) {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        } else {
            GradientDrawable().apply { setColor(solidColor) }
        }
    }
}
