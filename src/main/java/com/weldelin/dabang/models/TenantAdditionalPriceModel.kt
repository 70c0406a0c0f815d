/*
 * Holds one additional tenant price as a name, an integer price and a price label.
 */
package com.weldelin.dabang.models

data class TenantAdditionalPriceModel(
    val name: String,
    val price: Int,
    val priceLabel: String
)
