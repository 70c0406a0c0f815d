/*
 * Computes debug outline rectangles for chart axis labels, one per label on each axis that the
 * axis type says to display. Each rectangle is centred horizontally on the label's screen X.
 * Vertically it runs from Y plus the ascent to Y plus the descent, so Y acts as the text baseline.
 * X-axis frames come first in the returned list, followed by Y-axis frames, and the result is a
 * read-only copy.
 */
package com.weldelin.dabang.helper.chart.renderer.executor

import com.weldelin.dabang.enums.AxisType
import com.weldelin.dabang.helper.chart.Painter
import com.weldelin.dabang.helper.extensions.shouldDisplayAxisX
import com.weldelin.dabang.helper.extensions.shouldDisplayAxisY
import com.weldelin.dabang.models.chart.FrameModel
import com.weldelin.dabang.models.chart.LabelModel

class DebugWithLabelsFrame {
    operator fun invoke(
        painter: Painter,
        axisType: AxisType,
        xLabels: List<LabelModel>,
        yLabels: List<LabelModel>,
        labelsSize: Float
    ): List<FrameModel> {
        // Ascent and descent depend only on the text size, so they are measured once and shared by
        // every frame on both axes.
        val labelAscent = painter.measureLabelAscent(labelsSize)
        val labelDescent = painter.measureLabelDescent(labelsSize)
        val result = mutableListOf<FrameModel>()
        if (axisType.shouldDisplayAxisX()) {
            val axisXFrames: List<FrameModel> = xLabels.map { label
                ->
                val halfWidth = painter.measureLabelWidth(label.label, labelsSize) / 2
                FrameModel(
                    left = label.screenPositionX - halfWidth,
                    top = label.screenPositionY + labelAscent,
                    right = label.screenPositionX + halfWidth,
                    bottom = label.screenPositionY + labelDescent
                )
            }
            result.addAll(axisXFrames)
        }
        if (axisType.shouldDisplayAxisY()) {
            val axisYFramer: List<FrameModel> = yLabels.map { label
                ->
                val halfWidth = painter.measureLabelWidth(label.label, labelsSize) / 2
                FrameModel(
                    left = label.screenPositionX - halfWidth,
                    top = label.screenPositionY + labelAscent,
                    right = label.screenPositionX + halfWidth,
                    bottom = label.screenPositionY + labelDescent
                )
            }
            result.addAll(axisYFramer)
        }
        return result.toList()
    }
}
