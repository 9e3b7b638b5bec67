/*
 * Draws max and min temperature lines over the visible day items of a list. setPoints stores one
 * point per adapter position and redraws the decorations; onDrawOver scales every point against
 * the lowest minimum and the highest maximum, then links the visible items' points in child order
 * with one path per line and a dot per item.
 */
package com.altetec.ontime.module.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the days' maximum and minimum temperatures as two lines across a horizontal day list: one
 * point per item (Point.x = min, Point.y = max), at the item's centre, in the middle third of the row.
 */
class LineChartDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    var points: List<Point> = emptyList()
        private set

    private val maxPaint = linePaint(Color.parseColor("#FF8A3D"))
    private val minPaint = linePaint(Color.parseColor("#3D8BFF"))

    private fun linePaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }

    fun setPoints(points: List<Point>) {
        this.points = points
        recyclerView.invalidateItemDecorations()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (points.isEmpty()) return
        val low = points.minOf { it.x }
        // coerceAtLeast keeps the divisor at 1 or more when all temperatures are equal. Example:
        // minimums from 10 and maximums up to 30 give low 10 and span 20.
        val span = (points.maxOf { it.y } - low).coerceAtLeast(1)
        val maxPath = Path()
        val minPath = Path()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // A child with no adapter position (-1) or beyond the end of the list has no point and
            // is skipped, so the path joins its neighbours directly.
            val point = points.getOrNull(parent.getChildAdapterPosition(child)) ?: continue
            val x = (child.left + child.right) / 2f
            val bottom = child.top + child.height * 2 / 3f
            // Values map into the middle third of the child: with top 0 and height 300, bottom is
            // 200, so 30 lands at 100, 20 at 150 and 10 at 200.
            val yMax = bottom - child.height / 3f * (point.y - low) / span
            val yMin = bottom - child.height / 3f * (point.x - low) / span
            // The first child drawn starts both paths; each later one extends them.
            if (maxPath.isEmpty) {
                maxPath.moveTo(x, yMax)
                minPath.moveTo(x, yMin)
            } else {
                maxPath.lineTo(x, yMax)
                minPath.lineTo(x, yMin)
            }
            c.drawCircle(x, yMax, 6f, maxPaint)
            c.drawCircle(x, yMin, 6f, minPaint)
        }
        c.drawPath(maxPath, maxPaint)
        c.drawPath(minPath, minPaint)
    }
}
