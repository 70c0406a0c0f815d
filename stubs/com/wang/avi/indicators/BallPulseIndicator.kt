// Stand-in for AVLoadingIndicatorView (com.wang.avi): three balls that pulse one after another.
package com.wang.avi.indicators

import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import com.wang.avi.Indicator
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * Scales each of three balls by a sine of uptime over a 750 ms period, each lagging the one before
 * by 0.12 period.
 */
class BallPulseIndicator : Indicator() {

    override fun draw(canvas: Canvas, paint: Paint) {
        val b = bounds
        val spacing = b.width() / 12f
        val radius = (min(b.width() - spacing * 2, b.height() * 3f) / 6f).coerceAtLeast(0f)
        val phase = (SystemClock.uptimeMillis() % PERIOD_MS) / PERIOD_MS.toFloat()
        for (i in 0 until 3) {
            val scale = 0.4f + 0.6f * ((sin(2 * PI * (phase - i * 0.12f)) + 1) / 2).toFloat()
            val cx = b.left + radius + i * (2 * radius + spacing)
            canvas.drawCircle(cx, b.exactCenterY(), radius * scale, paint)
        }
    }

    private companion object {
        const val PERIOD_MS = 750L
    }
}
