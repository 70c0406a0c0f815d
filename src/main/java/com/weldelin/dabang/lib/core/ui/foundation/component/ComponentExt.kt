/*
 * Helpers that apply a Rectangle of spacings to a view's margins or padding, and that give a view
 * a rounded fill or ripple background. A null Rectangle changes nothing, and each null side keeps
 * the view's current value.
 */
package com.weldelin.dabang.lib.core.ui.foundation.component

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup

/**
 * Replaces the background with a filled rounded rectangle in the given color; null radii give
 * square corners.
 */
internal fun View.setBackgroundShapeDrawable(
    radii: FloatArray?,
    color: Int
) {
    background = null
    background = ShapeDrawable(RoundRectShape(radii, null, null)).apply {
        paint.color = color
    }
}

internal fun View.setComponentMargin(margin: Rectangle?) {
    margin?.let {
        val layoutParams = layoutParams
        // Views whose layout params are not margin params, or are not set yet, keep their margins
        // unchanged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // For example, a Rectangle whose only set side is top, with value 8, gives margins of
            // current left, 8, current right and current bottom.
            val left = it.left?.value
                ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                ?: 0
            val top = it.top?.value
                ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0
            val right = it.right?.value
                ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                ?: 0
            val bottom = it.bottom?.value
                ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0
            layoutParams.setMargins(
                left,
                top,
                right,
                bottom
            )
        }
    }
}

internal fun View.setComponentPadding(padding: Rectangle?) {
    padding?.let {
        val left = it.left?.value ?: paddingLeft
        val top = it.top?.value ?: paddingTop
        val right = it.right?.value ?: paddingRight
        val bottom = it.bottom?.value ?: paddingBottom
        // setPadding writes all four sides, so each unset side is first read back from the current
        // padding.
        setPadding(left, top, right, bottom)
    }
}

/**
 * Call form of [View.setComponentMargin], as in setComponentMargin(view, margin).
 */
@JvmName("setComponentMarginOf")
internal fun setComponentMargin(view: View, componentMargin: Rectangle?) =
    view.setComponentMargin(componentMargin)

/**
 * Call form of [View.setComponentPadding], as in setComponentPadding(view, padding).
 */
@JvmName("setComponentPaddingOf")
internal fun setComponentPadding(view: View, componentPadding: Rectangle?) =
    view.setComponentPadding(componentPadding)

internal fun View.setRipple(
    color: Int,
    radii: FloatArray?
) {
    // With null content the ripple has nothing drawn beneath it, and the rounded shape serves as
    // the mask that bounds the ripple.
    background = RippleDrawable(
        ColorStateList.valueOf(color),
        null,
        ShapeDrawable(RoundRectShape(radii, null, null))
    )
}
