/*
 * Mutable, parcelable bundle of nullable per-period prices plus a percentage and dpType; every
 * field defaults to null except type, which starts as "dp".
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownPaymentPricePreviewModel(
    var id: Int? = null,

    var priceMonthly: Int? = null,

    var priceQuarterly: Int? = null,

    var priceSemiannually: Int? = null,

    var priceYearly: Int? = null,

    var priceWeekly: Int? = null,

    var type: String? = "dp",

    var percentage: Int? = null,

    var dpType: String? = null,
) : Parcelable
