/*
 * Builds a full-height touch strip for each data point, centred on its X and running from the
 * inner frame's top to its bottom.
 */
package com.weldelin.dabang.helper.chart.renderer.executor

import com.weldelin.dabang.models.chart.FrameModel

class DefineVerticalTouchableFrames {
    operator fun invoke(
        innerFrame: FrameModel,
        dataPointsCoordinates: List<Pair<Float, Float>>
    ): List<FrameModel> {
        // The (count + 1) units are removed from the width before splitting it per point and
        // halving, e.g. width 325 with 4 points gives (325 - 5) / 4 / 2 = 40.
        val pointSpacing = (innerFrame.right - innerFrame.left - (dataPointsCoordinates.size + 1)) / dataPointsCoordinates.size / 2
        return dataPointsCoordinates.map { (coordinateX, _) ->
            FrameModel(
                left = coordinateX - pointSpacing,
                top = innerFrame.top,
                right = coordinateX + pointSpacing,
                bottom = innerFrame.bottom
            )
        }
    }
}
