/*
 * Builds an animated arc path that starts at the fixed angle -360 degrees and grows toward the
 * value's end angle.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.graphics.Path
import android.graphics.RectF

class OverdrawValueRenderer(
    drawingArea: RectF,
    value: DoughnutChartValue
) : BaseRender(
    drawingArea,
    value
), Renderer {

    override fun buildPath(animationProgress: Float, animationSeek: Float): Path {
        val correctedStartAngle = -360f
        val correctedSweepAngle = value?.let {
            // Example: start 90 and sweep 45 give 495 degrees, so progress 0.5 draws 247.5.
            it.startAngle + it.sweepAngle - correctedStartAngle
        }?.times(animationProgress)
        val path = Path()
        correctedSweepAngle?.let {
            path.addArc(drawingArea, correctedStartAngle, it)
        }
        return path
    }
}
