/*
 * Draws a row of grey dots, one per page, and one brand-coloured dot at the x position held in
 * animatedValue, and animates that position whenever pageSelected changes. onMeasure sizes the
 * view from totalPage, the dot size and the gap. centerXOf gives the resting centre of each page's
 * dot and is shared by measuring, drawing and the animator. Setting pageSelected replaces any
 * running animator, which gets this view through its update listener. Detaching the view cancels
 * the animator.
 */
package com.weldelin.dabang.lib.ui.component.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import unnamed.CircleIndicatorAnimationListener

/**
 * A row of page dots; the selected dot is drawn in the brand colour and slides to a newly
 * selected page.
 */
class CircleIndicatorCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private val dotSize = DOT_SIZE.dp()
    private val dotGap = DOT_GAP.dp()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null

    /**
     * A new page count changes the measured width, so a relayout is requested as well as a redraw.
     */
    var totalPage: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var pageSelected: Int = 0
        set(value) {
            // The start point is read from the old page before field is overwritten. It is that
            // page's resting centre, so a slide cut short starts again from there. Cancelling
            // first means only one animator feeds the view.
            val from = centerXOf(field)
            field = value
            animator?.cancel()
            animator = ValueAnimator.ofInt(from, centerXOf(value)).apply {
                duration = ANIMATION_DURATION
                addUpdateListener(CircleIndicatorAnimationListener(this@CircleIndicatorCV, 0))
                start()
            }
        }

    /**
     * Centre x, in pixels, of the selected dot while it moves.
     */
    var animatedValue: Int = centerXOf(0)

    /**
     * Dots sit one size plus one gap apart. With 8dp dots and 8dp gaps, page 2 is centred at
     * paddingLeft + 4dp + 32dp.
     */
    private fun centerXOf(page: Int): Int = paddingLeft + dotSize / 2 + page * (dotSize + dotGap)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = totalPage.coerceAtLeast(0)
        // Gaps fall only between dots, so three dots give 24dp + 16dp = 40dp plus padding. A zero
        // or negative totalPage gives the padding alone.
        val width = paddingLeft + paddingRight + dots * dotSize + (dots - 1).coerceAtLeast(0) * dotGap
        val height = paddingTop + paddingBottom + dotSize
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalPage <= 0) return
        val radius = dotSize / 2f
        val centerY = paddingTop + radius
        paint.color = ColorPalette.MERCURY
        for (page in 0 until totalPage) {
            canvas.drawCircle(centerXOf(page).toFloat(), centerY, radius, paint)
        }
        // The selected dot is drawn last so that it covers the grey dot under it.
        paint.color = ColorPalette.BRAND
        canvas.drawCircle(animatedValue.toFloat(), centerY, radius, paint)
    }

    /**
     * Stops a running slide so it does not keep updating a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DOT_SIZE = 8
        private const val DOT_GAP = 8
        private const val ANIMATION_DURATION = 200L
    }
}
