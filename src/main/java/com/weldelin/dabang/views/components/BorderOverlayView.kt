/*
 * Draws a rounded outline in ColorPalette.MERCURY with no fill, one dp wide, around its own
 * bounds, so it can be laid over other views as a border.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp

class BorderOverlayView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.dp().toFloat()
        color = ColorPalette.MERCURY
    }
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private val bounds = RectF()

    /**
     * Used as both the x and y radius; it is a plain var, so setting it does not itself request a
     * redraw.
     */
    var cornerRadius = 0f

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Inset by half the stroke width so the border is drawn fully inside the view
        bounds.set(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2
        )
        // Example: if 1.dp() gives 2 pixels, the stroke is 2, and on a 100 by 50 view the
        // rectangle runs from 1,1 to 99,49.
        canvas.drawRoundRect(
            bounds,
            cornerRadius,
            cornerRadius,
            paint
        )
    }
}
