/*
 * Rectangle edges as mutable floats, so each side can be adjusted in place.
 */
package com.weldelin.dabang.models.chart

data class FrameModel(
    var left: Float,
    var top: Float,
    var right: Float,
    var bottom: Float
)
