// Stand-in for AVLoadingIndicatorView (com.wang.avi): a drawable that draws one animation frame
// for the current time.
package com.wang.avi

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A Drawable whose color lives in its paint; unlike the library's Indicator, it implements no
 * Animatable and runs no animators.
 */
abstract class Indicator : Drawable() {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) = draw(canvas, paint)

    abstract fun draw(canvas: Canvas, paint: Paint)

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
