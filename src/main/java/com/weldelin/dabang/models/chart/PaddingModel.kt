/*
 * Immutable inset for each of the four sides; copy() produces changed variants.
 */
package com.weldelin.dabang.models.chart

data class PaddingModel(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
