/*
 * Describes a numeric range from min to max and its span.
 */
package com.weldelin.dabang.models.chart

data class ScaleModel(
    val min: Float,
    val max: Float
) {
    /**
     * Computed once at construction, e.g. min 2 and max 10 give 8; it is negative when max is
     * below min.
     */
    val size = max - min
}
