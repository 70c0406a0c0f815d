/*
 * Holds one named, optionally coloured series of chart points.
 */
package com.weldelin.dabang.lib.ui.component.chart.data

import androidx.annotation.ColorInt

data class ChartDataSet(
    var dataSet: List<Vector>,
    var label: String,
    @ColorInt var color: Int? = null,
)
