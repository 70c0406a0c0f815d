/*
 * Paints its bounds with a horizontal linear gradient that runs between the given color and a
 * fully transparent copy of it, so one edge fades over a band of offset pixels. The direction
 * value picks which edge fades. draw rebuilds the shader from the current bounds on every call.
 * setAlpha and setColorFilter act on the same single paint.
 */
package com.weldelin.dabang.views.components

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class DpOffsetFadeDrawable(
    private val direction: IconButtonCV.Companion.FadeDirection,
    private val offset: Float,
    @ColorInt private val color: Int
) : Drawable() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()

        // Masking with 0x00FFFFFF keeps the RGB and zeroes the alpha byte. For RIGHT with width
        // 100 and offset 24, the gradient spans x 76 to 100, and CLAMP keeps everything left of 76
        // solid. If offset is larger than the width, the start is held at 0.
        val gradient = when (direction) {
            IconButtonCV.Companion.FadeDirection.RIGHT -> {
                // Solid color fading out to transparent over the last `offset` pixels at the right edge
                LinearGradient(
                    (width - offset).coerceAtLeast(0f), 0f,
                    width, 0f,
                    intArrayOf(color, color and 0x00FFFFFF), 
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
            IconButtonCV.Companion.FadeDirection.LEFT -> {
                // Transparent at the left edge fading in to the solid color over `offset` pixels
                LinearGradient(
                    0f, 0f,
                    offset.coerceAtMost(width), 0f,
                    intArrayOf(color and 0x00FFFFFF, color),
                    floatArrayOf(0f, 1f), 
                    Shader.TileMode.CLAMP
                )
            }
        }

        paint.shader = gradient
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
