/*
 * Chart settings for size, padding, axis, label size, scale and an Int-to-String label formatter,
 * all open for subclasses to override.
 */
package com.weldelin.dabang.models.chart

import com.weldelin.dabang.enums.AxisType

open class ChartConfigurationModel(
    open val width: Int,
    open val height: Int,
    open val padding: PaddingModel,
    open val axis: AxisType,
    open val labelsSize: Float,
    open val scale: ScaleModel,
    open val labelsFormatter: (Int) -> String
)
