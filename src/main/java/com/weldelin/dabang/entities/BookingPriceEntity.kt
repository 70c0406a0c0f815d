/*
 * Groups a booking's price lines: base, booking fee, total, extra guest, fine, and a list of other
 * charges.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingPriceEntity(
    var base: BookingPriceDetailEntity? = null,
    var bookingFee: BookingPriceDetailEntity? = null,
    var total: BookingPriceDetailEntity? = null,
    var extraGuest: BookingPriceDetailEntity? = null,
    var other: List<BookingPriceDetailEntity>? = null,
    var fine: BookingPriceDetailEntity? = null,
) : Parcelable
