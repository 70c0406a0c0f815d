package com.weldelin.dabang.lib.core.ui.foundation.background

import android.graphics.drawable.GradientDrawable

/**
 * Rectangle background with the same corner radius, in pixels, on every corner; fill and stroke
 * are set by the caller through GradientDrawable's setColor and setStroke.
 */
open class BaseCornerBackground(radius: Float) : GradientDrawable() {
    init {
        shape = RECTANGLE
        cornerRadius = radius
    }
}
