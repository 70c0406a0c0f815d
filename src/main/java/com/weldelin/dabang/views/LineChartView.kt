/*
 * Data flows from animate into points, then placePoints writes each point's screen position from
 * the current size, and onDraw and onTouchEvent read those positions. Positions only exist after
 * placePoints has run with a non-zero size. If animate is called before layout, it sets
 * isAnimationPending so that onSizeChanged places the points and starts the animation once. The
 * animation gets the chart's bottom edge and the same point objects, plus a callback that redraws
 * the view on each step.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.weldelin.dabang.helper.chart.ChartAnimation
import com.weldelin.dabang.helper.chart.DefaultAnimation
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.models.ChartModel
import kotlin.math.abs

/**
 * Line chart of labelled values, evenly spaced from left to right on a scale from 0 to the
 * largest value (at least 1), with the area under the line filled by a vertical gradient. The
 * line rises from the bottom when data is given, and a touch reports the nearest point.
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The data points; their screen positions are set once the view has a size. */
    var points: List<ChartModel> = emptyList()
        /**
         * Only animate replaces the list, so outside code cannot swap points without also placing
         * them.
         */
        private set

    /**
     * It can be replaced at any time; startAnimation reads it each time it runs.
     */
    var animation: ChartAnimation<ChartModel> = DefaultAnimation()

    /** Gets the index of the touched point and the point's screen position. */
    var onDataPointTouchListener: (index: Int, x: Float, y: Float) -> Unit = { _, _, _ -> }

    /**
     * When this is null or has fewer than two colours, onDraw skips the fill and draws only the
     * line.
     */
    private var gradientFillColors: IntArray? = null
    /**
     * Consumed by the next onSizeChanged, which clears it, so a deferred animation starts once and
     * not on every resize.
     */
    private var isAnimationPending = false

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Converted to pixels, so 2dp at density 3 gives 6px; the same width also insets the plot
        // edges.
        strokeWidth = LINE_THICKNESS_DP * density
        color = ColorPalette.BRAND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /** Two or more colours, top to bottom. */
    fun setGradientFillColors(colors: IntArray) {
        gradientFillColors = colors
        // The gradient shader is built in onDraw, so a redraw is enough to apply the new colours.
        invalidate()
    }

    fun animate(entries: List<Pair<String, Float>>) {
        points = entries.map { (label, value) -> ChartModel(label = label, value = value) }
        // Before the first layout both sizes are 0, and any positions computed then would be
        // useless.
        if (width > 0 && height > 0) {
            placePoints()
            startAnimation()
        } else {
            isAnimationPending = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs on every size change, so the points are re-placed after a rotation or resize.
        placePoints()
        if (isAnimationPending) {
            isAnimationPending = false
            startAnimation()
        }
    }

    private fun startAnimation() {
        animation.animateFrom(chartBottom(), points) { invalidate() }
    }

    private fun chartTop() = paddingTop + linePaint.strokeWidth

    /**
     * Insetting by the stroke width keeps a line at the top or bottom value from being half
     * clipped.
     */
    private fun chartBottom() = height - paddingBottom - linePaint.strokeWidth

    private fun placePoints() {
        // Returning here also stops maxOf from throwing on an empty list.
        if (points.isEmpty()) return
        val left = paddingLeft + linePaint.strokeWidth
        val right = width - paddingRight - linePaint.strokeWidth
        val top = chartTop()
        val bottom = chartBottom()
        val maxValue = points.maxOf { it.value }
        // With a largest value of 0.5 the scale is 1, so that point sits halfway up; with all
        // values 0 every point lies on the bottom and nothing divides by zero.
        val scaleMax = if (maxValue < 1f) 1f else maxValue
        // Example: left 6, right 306 and 4 points give a spacing of 100, so x = 6, 106, 206, 306.
        // A single point is centred instead.
        val spacing = if (points.size > 1) (right - left) / (points.size - 1) else 0f
        points.forEachIndexed { index, point ->
            point.screenPositionX = if (points.size > 1) left + index * spacing else (left + right) / 2
            // Example: bottom 200, top 10, value 5 and scale 10 give y = 200 - 0.5 * 190 = 105.
            point.screenPositionY = bottom - point.value / scaleMax * (bottom - top)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.isEmpty()) return

        val line = Path().apply {
            moveTo(points.first().screenPositionX, points.first().screenPositionY)
            points.drop(1).forEach { lineTo(it.screenPositionX, it.screenPositionY) }
        }

        gradientFillColors?.takeIf { it.size >= 2 }?.let { colors ->
            fillPaint.shader = LinearGradient(0f, chartTop(), 0f, chartBottom(), colors, null, Shader.TileMode.CLAMP)
            // A copy of the line is closed down to the bottom under the last point and back under
            // the first point, so the fill hugs the line.
            val fill = Path(line).apply {
                lineTo(points.last().screenPositionX, chartBottom())
                lineTo(points.first().screenPositionX, chartBottom())
                close()
            }
            canvas.drawPath(fill, fillPaint)
        }
        // Drawn after the fill so the line stays on top.
        canvas.drawPath(line, linePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (points.isEmpty()) return super.onTouchEvent(event)
        // Only the horizontal distance counts. Every touch action, including moves, reports the
        // nearest point, and returning true keeps the gesture's later events coming.
        val index = points.indices.minByOrNull { abs(points[it].screenPositionX - event.x) } ?: return true
        val point = points[index]
        onDataPointTouchListener(index, point.screenPositionX, point.screenPositionY)
        return true
    }

    companion object {
        private const val LINE_THICKNESS_DP = 2
    }
}
