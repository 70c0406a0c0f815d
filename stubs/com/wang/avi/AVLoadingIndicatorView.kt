// Stand-in for AVLoadingIndicatorView (com.wang.avi): a view that keeps drawing its indicator while
// it is shown, so the indicator animates.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.wang.avi.indicators.BallPulseIndicator

/**
 * Draws its indicator inside the padding and, while shown, asks for a redraw every frame, so a
 * time-based indicator keeps moving.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var indicator: Indicator = BallPulseIndicator().apply { color = Color.WHITE }
        set(value) {
            value.color = field.color
            field = value
            invalidate()
        }

    fun setIndicatorColor(color: Int) {
        indicator.color = color
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        indicator.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        indicator.draw(canvas)
        if (isShown) postInvalidateOnAnimation()
    }
}
