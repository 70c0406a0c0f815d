/*
 * A drawable that darkens its whole bounds with a semi-transparent fill and cuts out a clear
 * rectangle of the given size. The rectangle is centred horizontally and placed at topPosition.
 * Drawing happens in an offscreen layer, so the CLEAR paint erases only the fill and not the
 * content beneath.
 */
package com.weldelin.dabang.helper

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.SizeF
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

class IDCardGuideLineDrawable(
    private val topPosition: Float,
    private val size: SizeF,
) : Drawable() {

    private val fillPaint = Paint().apply {
        color = ColorPalette.TUNDORA
        // 204 of 255 gives about 80 percent opacity.
        alpha = 204
        style = Paint.Style.FILL
    }

    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun draw(canvas: Canvas) {
        val save =
            canvas.saveLayer(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), null)
        canvas.drawRect(bounds, fillPaint)

        // The left edge is computed from the bounds width, not bounds.left. For example, bounds
        // 1000 wide with an 800-wide size put the hole from x 100 to 900.
        canvas.drawRect(
            RectF(
                (bounds.width() - size.width) / 2,
                topPosition,
                (bounds.width() - size.width) / 2 + size.width,
                topPosition + size.height
            ), clearPaint
        )
        canvas.restoreToCount(save)
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * setAlpha and setColorFilter change only the fill; the cut-out stays fully clear.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }
}
