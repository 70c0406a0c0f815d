package com.weldelin.dabang.lib.core.ui.foundation.background

import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius

/**
 * Background whose four corners each take their own radius, given clockwise from the top left.
 */
open class CornerBackgroundDynamic(
    topLeftSize: CornerRadius,
    topRightSize: CornerRadius,
    bottomRightSize: CornerRadius,
    bottomLeftSize: CornerRadius
) : BaseCornerBackground(0f) {
    init {
        cornerRadii = cornerRadii(topLeftSize, topRightSize, bottomRightSize, bottomLeftSize)
    }
}

/**
 * The eight x/y radii that GradientDrawable and RoundRectShape take, clockwise from the top left.
 */
internal fun cornerRadii(
    topLeft: CornerRadius,
    topRight: CornerRadius,
    bottomRight: CornerRadius,
    bottomLeft: CornerRadius
): FloatArray = listOf(topLeft, topRight, bottomRight, bottomLeft)
    .flatMap { corner -> listOf(corner.value.toFloat(), corner.value.toFloat()) }
    .toFloatArray()
