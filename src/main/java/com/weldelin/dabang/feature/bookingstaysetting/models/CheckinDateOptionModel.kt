/*
 * Check-in date option with nullable integer values and conversion factor; unlike the other
 * models, not Parcelable.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

data class CheckinDateOptionModel(
    val key: String? = null,
    val local: String? = null,
    val values: ArrayList<Int>? = null,
    val conversionFactor: Int? = null
)
