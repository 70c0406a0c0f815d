/*
 * Wraps a PictureDrawable so its picture is stretched to fill whatever bounds this drawable gets,
 * instead of drawing at its intrinsic size. Alpha, opacity, color filter and intrinsic size are
 * all passed through to the wrapped drawable.
 */
package com.weldelin.dabang.lib.ui.component.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable

class ScaledPictureDrawable(private val drawable: PictureDrawable) : Drawable() {
    override fun draw(canvas: Canvas) {
        val bounds = bounds

        // For a 48x48 picture in 96x144 bounds, scaleX is 2 and scaleY is 3.
        val scaleX = bounds.width() / drawable.intrinsicWidth.toFloat()
        val scaleY = bounds.height() / drawable.intrinsicHeight.toFloat()
        val translateX = bounds.left.toFloat()
        val translateY = bounds.top.toFloat()

        val save = canvas.save()
        // Translating before scaling keeps the offset in pixels rather than in scaled units.
        canvas.translate(translateX, translateY)
        try {
            canvas.scale(scaleX, scaleY)
            drawable.picture.draw(canvas)
        } finally {
            // Restoring in finally resets the canvas matrix even if drawing the picture throws.
            canvas.restoreToCount(save)
        }
    }

    override fun getAlpha(): Int {
        return drawable.alpha
    }

    override fun getIntrinsicHeight(): Int {
        return drawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return drawable.intrinsicWidth
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha;
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }
}
