/*
 * Builds a touch rectangle around each data point, with a vertical reach of the full clickable
 * radius and a horizontal reach capped at half the gap between points, so neighbouring frames
 * don't overlap sideways.
 */
package com.weldelin.dabang.helper.chart.renderer.executor

import com.weldelin.dabang.models.chart.FrameModel

class DefineDataPointsClickableFrames {
    operator fun invoke(
        innerFrame: FrameModel,
        dataPointsCoordinates: List<Pair<Float, Float>>,
        clickableRadius: Int
    ): List<FrameModel> {
        // Half the gap between points spread evenly across the inner width, e.g. width 300 with 4
        // points gives 300 / 3 / 2 = 50.
        val pointSpacing = (innerFrame.right - innerFrame.left) / (dataPointsCoordinates.size - 1) / 2
        return dataPointsCoordinates.map { (coordinateX, coordinateY) ->
            FrameModel(
                left = when {
                    // With radius 60 and spacing 50, the frame extends 50 to each side but still
                    // 60 up and down.
                    clickableRadius > pointSpacing -> coordinateX - pointSpacing
                    else -> coordinateX - clickableRadius
                },
                top = coordinateY - clickableRadius,
                right = when {
                    clickableRadius > pointSpacing -> coordinateX + pointSpacing
                    else -> coordinateX + clickableRadius
                },
                bottom = coordinateY + clickableRadius
            )
        }
    }
}
