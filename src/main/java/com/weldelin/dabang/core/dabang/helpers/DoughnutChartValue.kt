package com.weldelin.dabang.core.dabang.helpers

import android.graphics.Paint

class DoughnutChartValue
/**
 * @param value the value that will be displayed in a chart
 */(
    /**
     * count of field
     */
    val value: Float,
    /**
     * color of field in doughnut
     */
    val color: Int
) {
    // Degrees, passed to Path.addArc by LinearValueRenderer; zero until assigned.
    var sweepAngle = 0f

    var startAngle = 0f

    var paint: Paint? = null
        set(paint) {
            // The assigned Paint takes this segment's color, so a Paint shared with other segments
            // is recolored too.
            field = paint
            paint?.color = color
        }

    companion object {
        fun getValue(fitChartValue: DoughnutChartValue): Float {
            return fitChartValue.value
        }

        fun getColor(fitChartValue: DoughnutChartValue): Int {
            return fitChartValue.color
        }
    }
}
