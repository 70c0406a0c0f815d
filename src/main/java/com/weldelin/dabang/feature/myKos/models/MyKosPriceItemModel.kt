/*
 * Holds one price entry; every field has a default, so strings start null and numbers zero.
 */
package com.weldelin.dabang.feature.myKos.models

data class MyKosPriceItemModel(
    val priceName: String? = null,
    val priceLabel: String? = null,
    val priceType: String? = null,
    val priceTotalString: String? = null,
    val priceTotal: Long = 0,
    val durationType: String? = null,
    val maximumLength: Int = 0,
    val billingDate: String? = null
)
