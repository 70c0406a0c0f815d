/*
 * Describes a promo package by id, marked-up and actual price, periodicity label and discount
 * percentage, all nullable.
 */
package com.weldelin.dabang.feature.goldplus.models

data class PromoPackageModel(
    val id: Long? = null,
    val markupPrice: PriceInfoModel? = null,
    val price: PriceInfoModel? = null,
    val periodicityLabel: String? = null,
    val discountPercentage: Int? = null
)
