package com.weldelin.dabang.feature.chat.component

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

/**
 * The eight corner radii (x, y per corner) of a shape with medium rounding, in pixels.
 */
internal fun View.mediumShapeRadiusPixel(): FloatArray =
    FloatArray(8) { CornerRadius.MEDIUM.value.toFloat() }
