/*
 * Builds a rounded, filled background drawable with a coloured drop shadow for a view, taking
 * colour and dimension resource ids. shadowGravity sets the vertical shadow offset and the
 * padding. The shape is wrapped in a one-layer LayerDrawable with fixed insets, and the view is
 * switched to a software layer.
 */
package com.dormelor.pay.ui.views

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object ViewUtils {
    fun generateBackgroundWithShadow(
            view: View,
            @ColorRes backgroundColor: Int,
            @DimenRes cornerRadius: Int,
            @ColorRes shadowColor: Int,
            @DimenRes elevation: Int,
            shadowGravity: Int
    ): Drawable {

        val viewContext = view.context

        val radius = viewContext.resources.getDimension(cornerRadius)
        val shadowSize = viewContext.resources.getDimension(elevation).toInt()
        val shadowColorValue = ContextCompat.getColor(viewContext, shadowColor)
        val fillColor = ContextCompat.getColor(viewContext, backgroundColor)
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // all corners share one radius here.
        val cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

        var shadowOffset: Int // y-offset of shadow

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.setShadowLayer(radius, 0f, 0f, 0)
        val padding = Rect()
        padding.left = shadowSize
        padding.right = shadowSize
        // With elevation resolving to 12 px, BOTTOM and any unmatched gravity give offset 4, top
        // padding 12 and bottom padding 24. TOP gives offset -4 and puts the doubled padding on
        // top. CENTER gives offset 0 and 12 on both sides.
        when (shadowGravity) {
            Gravity.BOTTOM -> {
                shadowOffset = (shadowSize / 3)
                padding.top = shadowSize
                padding.bottom =
                        shadowSize * 2
            }
            Gravity.TOP -> {
                shadowOffset = -(shadowSize / 3)
                padding.top = shadowSize * 2
                padding.bottom = shadowSize
            }
            Gravity.CENTER -> {
                shadowOffset = 0
                padding.top = shadowSize
                padding.bottom = shadowSize
            }
            else -> {
                shadowOffset = (shadowSize / 3)
                padding.top = shadowSize
                padding.bottom = shadowSize * 2
            }
        }


        val innerRect = ShapeDrawable()
        innerRect.setPadding(padding)
        innerRect.paint.color = fillColor
        // The shadow blurs over a third of the corner radius and is shifted only vertically, by
        // the chosen offset.
        innerRect.paint.setShadowLayer(
            radius / 3,
            0F,
            shadowOffset.toFloat(),
            shadowColorValue
        )
        // Passing the fill paint to a software layer lets the paint's shadow layer be rendered for
        // this view.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, innerRect.paint)
        innerRect.shape =
            RoundRectShape(cornerRadii, null, null)

        val layerList = arrayOf<Drawable>(innerRect)
        val drawable = LayerDrawable(layerList)
        drawable.setLayerInset(
            0,
            shadowSize,
            shadowSize * 2,
            shadowSize,
            shadowSize * 2
        )
        return drawable
    }
}
