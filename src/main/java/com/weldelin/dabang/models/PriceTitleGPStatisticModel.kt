/*
 * Mutable price holder whose nullable fields default to empty or zero.
 */
package com.weldelin.dabang.models

data class PriceTitleGPStatisticModel(
        var currencySymbol: String? = "",
        var price: Long? = 0,
        var rentTypeUnit: String? = ""
)
