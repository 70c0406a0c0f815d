package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line of a booking price breakdown: its label and amount, and for the fine line the day of
 * the month the bill is due.
 */
@Parcelize
data class BookingPriceDetailEntity(
    var priceName: String? = null,
    var priceLabel: String? = null,
    var priceTotal: Int? = null,
    var priceTotalString: String? = null,
    var billingDate: Int? = null,
    // The older booking screens' base, extra-guest and unit prices.
    var price: Int = 0,
    var priceString: String? = null,
    var regularPrice: Int = 0,
    var regularPriceString: String? = null,
    var priceUnitString: String? = null,
    var priceUnitRegularString: String? = null
) : Parcelable {

    fun messagePenalty(): String =
        "Denda ${priceTotalString.orEmpty()} jika membayar lewat dari tanggal ${billingDate ?: "-"}"
}
