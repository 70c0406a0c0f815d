/*
 * Holds one named extra price with its id and amount.
 */
package com.weldelin.dabang.entities

data class AdditionalPriceEntity(
        var id: Int? = null,
        var priceName: String? = null,
        var priceValue: Int? = null
)
