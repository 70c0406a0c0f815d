/*
 * Holds one label and its integer value, both optional and defaulting to null.
 */
package com.weldelin.dabang.entities

data class StatisticGoldPlusWidgetEntity(
    val label: String? = null,
    val value: Int? = null
)
