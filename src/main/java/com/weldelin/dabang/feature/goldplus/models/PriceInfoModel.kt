/*
 * Holds price parts as nullable strings, with the unit given in both short and long form.
 */
package com.weldelin.dabang.feature.goldplus.models

data class PriceInfoModel(
    val currency: String? = null,
    val nominal: String? = null,
    val unitShort: String? = null,
    val unitLong: String? = null
)
