/*
 * Fixed label text paired with an on-screen position that can be updated later.
 */
package com.weldelin.dabang.models.chart

data class LabelModel(
    val label: String,
    var screenPositionX: Float,
    var screenPositionY: Float,
)
