/*
 * Holds one chart point with its x and y and a text label.
 */
package com.weldelin.dabang.lib.ui.component.chart.data

data class Vector(
    var x: Float,
    var xLabel: String,
    var y: Float,
)
