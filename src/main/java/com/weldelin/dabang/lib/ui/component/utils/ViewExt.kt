/*
 * Gives a LinearLayout solid dividers of a given thickness between its children.
 */
package com.weldelin.dabang.lib.ui.component.utils

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.widget.LinearLayout
import androidx.annotation.ColorInt

fun LinearLayout.setDivider(sizePx: Int, @ColorInt color: Int = Color.TRANSPARENT) {
    dividerDrawable = ShapeDrawable(RectShape()).apply {
        // Only the size along the orientation sets the gap; the other size stays 0.
        intrinsicWidth = if (orientation == LinearLayout.HORIZONTAL) sizePx else 0
        intrinsicHeight = if (orientation == LinearLayout.VERTICAL) sizePx else 0
        paint.color = color
    }
    // Dividers appear only between children, never before the first or after the last.
    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
}
