/*
 * Applies a line height or a text appearance to a TextView from resources.
 */
package com.weldelin.dabang.lib.core.ui.extension

import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

fun TextView.setLineHeightRes(@DimenRes lineHeightRes: Int) {
    resources.getDimensionPixelSize(lineHeightRes).let {
        TextViewCompat.setLineHeight(this, it)
        // The minimum height covers one line plus the vertical padding, so even an empty view
        // stays one line tall.
        minimumHeight = this.paddingTop + it + this.paddingBottom
    }
}

fun TextView.setTypography(@StyleRes styleResId: Int) {
    TextViewCompat.setTextAppearance(this, styleResId)
}
