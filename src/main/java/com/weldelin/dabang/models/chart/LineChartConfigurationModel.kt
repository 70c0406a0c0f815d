/*
 * Holds the size, padding, axes, label size, scale and label formatter of a line chart, and passes
 * each one through to ChartConfigurationModel.
 */
package com.weldelin.dabang.models.chart

import com.weldelin.dabang.enums.AxisType

/**
 * Configuration of a line chart: both axes, and a scale from zero to the highest value.
 */
class LineChartConfigurationModel(
    override val width: Int,
    override val height: Int,
    override val padding: PaddingModel,
    override val axis: AxisType,
    override val labelsSize: Float,
    override val scale: ScaleModel,
    override val labelsFormatter: (Int) -> String
) : ChartConfigurationModel(width, height, padding, axis, labelsSize, scale, labelsFormatter) {

    companion object {
        private const val LABELS_SIZE = 12f
        private const val PADDING = 16f

        /**
         * Builds the standard config: padding of 16 on every side, both axes, label size 12, and a
         * scale from 0 to maxValue, with a null maxValue read as 0. Labels are plain integers, so
         * 1500 becomes "1500".
         */
        fun buildChartConfig(maxValue: Int?): LineChartConfigurationModel = LineChartConfigurationModel(
            width = 0,
            height = 0,
            padding = PaddingModel(PADDING, PADDING, PADDING, PADDING),
            axis = AxisType.XY,
            labelsSize = LABELS_SIZE,
            scale = ScaleModel(0f, (maxValue ?: 0).toFloat()),
            labelsFormatter = { it.toString() }
        )
    }
}
