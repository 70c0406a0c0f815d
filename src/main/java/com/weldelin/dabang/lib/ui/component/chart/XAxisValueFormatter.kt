/*
 * Turns chart x values into the matching vector's xLabel for axis labels.
 */
package com.weldelin.dabang.lib.ui.component.chart

import com.weldelin.dabang.lib.ui.component.chart.data.ChartDataSet
import com.weldelin.dabang.lib.ui.component.chart.data.Vector
import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisValueFormatter(
    private val chartDataSet: ChartDataSet?
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Matches x by exact Float equality; with no data set, no match or a null label, a value
        // of 3.0 is shown as "3.0".
        val xLabel = chartDataSet?.dataSet?.find { vector: Vector ->
            vector.x == value
        }?.xLabel ?: return value.toString()
        return xLabel
    }
}
