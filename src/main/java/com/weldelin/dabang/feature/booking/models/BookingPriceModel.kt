package com.weldelin.dabang.feature.booking.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable mutable strings; prices stay text, not parsed numbers.
 */
@Parcelize
data class BookingPriceModel(
    var id:String? = null,
    var title:String? = null,
    var value:String? = null,
    var normal:String? = null,
    var description:String? = null,
    /** A small tag shown with the payment method, e.g. the down payment's estimate section. */
    var tag:String? = null
):Parcelable
