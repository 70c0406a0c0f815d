/*
 * Mutable parcelable holder of optional prices for each rental period; any price may be null.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceModel(
    var priceDaily: Int?,
    var priceMonthly: Int?,
    var priceWeekly: Int?,
    var priceYearly: Int?,
    var priceQuarterly: Int?,
    var priceSemiannualy: Int?,
) : Parcelable
