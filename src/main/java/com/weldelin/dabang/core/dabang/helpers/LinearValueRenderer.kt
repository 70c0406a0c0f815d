/*
 * Builds one doughnut segment's arc up to the current animation angle, from the segment's start
 * and sweep angles over the drawing area.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.graphics.Path
import android.graphics.RectF

class LinearValueRenderer(drawingArea: RectF, value: DoughnutChartValue) : BaseRender(drawingArea, value), Renderer {

    override fun buildPath(animationProgress: Float, animationSeek: Float): Path? {
        // prevent to build path when value == null || value.startAngle is not visible yet
        if (value == null || value.startAngle > animationSeek) return null
        val path = Path()
        val offset: Float
        // Example: start 90, sweep 60, seek 120 draws 30 degrees; seek 200 draws the full 60.
        offset = if (value.startAngle + value.sweepAngle <= animationSeek) {
            value.sweepAngle
        } else {
            animationSeek - value.startAngle
        }
        path.addArc(drawingArea, value.startAngle, offset)
        return path
    }

}
