/*
 * Labelled chart value with mutable screen coordinates that start at zero.
 */
package com.weldelin.dabang.models

data class ChartModel(
    val label: String,
    val value: Float,
    var screenPositionX: Float = 0f,
    var screenPositionY: Float = 0f
)
