package com.weldelin.dabang.core.dabang.helpers

import android.graphics.RectF

/**
 * Holds the arc bounds and segment; renderers draw nothing when value is null.
 */
abstract class BaseRender(
    /**
     * [drawingArea] the drawing area of the circle
     */
    val drawingArea: RectF,
    /**
     * [value] Information of the segment
     */
    val value: DoughnutChartValue?
) {
    companion object {
        fun getValue(baseRender: BaseRender): DoughnutChartValue? = baseRender.value
    }
}
