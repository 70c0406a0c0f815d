/*
 * Works out the padding around a line chart's plot area from which axes show labels, plus room for
 * the line stroke and the point drawables. invoke builds X-axis padding (bottom only) and Y-axis
 * padding (left, top and bottom) and combines them with mergeWith. It then grows every side so
 * that strokes and point drawables at the edges are not cut off.
 */
package com.weldelin.dabang.helper.chart.renderer.executor

import com.weldelin.dabang.enums.AxisType
import com.weldelin.dabang.helper.extensions.mergeWith
import com.weldelin.dabang.helper.extensions.shouldDisplayAxisX
import com.weldelin.dabang.helper.extensions.shouldDisplayAxisY
import com.weldelin.dabang.models.chart.PaddingModel

class MeasureLineChartPadding {
    operator fun invoke(
        axisType: AxisType,
        labelsHeight: Float,
        longestLabelWidth: Float,
        labelsPaddingToInnerChart: Float,
        lineThickness: Float,
        pointsDrawableWidth: Int,
        pointsDrawableHeight: Int
    ): PaddingModel {
        return paddingForAxisX(axisType, labelsHeight, labelsPaddingToInnerChart)
            .mergeWith(paddingForAxisY(axisType, labelsHeight, longestLabelWidth, labelsPaddingToInnerChart))
            .let {
                // The sides get half the stroke, while top and bottom get the full stroke; each
                // side gets half the point drawable. For example, lineThickness 4 and a 12x12
                // drawable add 4/2 + 6 = 8 on the left and right, and 4 + 6 = 10 on the top and
                // bottom.
                it.copy(
                    left = it.left + (lineThickness / 2) + (pointsDrawableWidth / 2f),
                    top = it.top + lineThickness + (pointsDrawableHeight / 2f),
                    right = it.right + (lineThickness / 2) + (pointsDrawableWidth / 2f),
                    bottom = it.bottom + lineThickness + (pointsDrawableHeight / 2f)
                )
            }
    }

    private fun paddingForAxisX(
        axisType: AxisType,
        labelsHeight: Float,
        labelsPaddingToInnerChart: Float
    ): PaddingModel {
        // Only the fourth value (bottom) is set, and only when the X axis is shown: labelsHeight
        // 20 and a gap of 8 give 28. When the X axis is hidden, all four values are zero.
        return PaddingModel(
            0f,
            0f,
            0f,
            if (axisType.shouldDisplayAxisX()) labelsHeight + labelsPaddingToInnerChart else 0f
        )
    }

    private fun paddingForAxisY(
        axisType: AxisType,
        labelsHeight: Float,
        longestLabelWidth: Float,
        labelsPaddingToInnerChart: Float
    ): PaddingModel {
        return if (axisType.shouldDisplayAxisY()) {
            // Reserves the widest label plus the gap on the first side, e.g. 40 + 8 = 48. It also
            // reserves half a label height on the second and fourth sides, e.g. 20 / 2 = 10.
            PaddingModel(
                longestLabelWidth + labelsPaddingToInnerChart,
                (labelsHeight / 2),
                0f,
                (labelsHeight / 2)
            )
        } else {
            PaddingModel(0f, 0f, 0f, 0f)
        }
    }
}
