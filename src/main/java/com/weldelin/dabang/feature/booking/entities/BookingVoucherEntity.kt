/*
 * Parcelable voucher details where every field is nullable with a null default, so partial objects
 * can be built.
 */
package com.weldelin.dabang.feature.booking.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingVoucherEntity(
    val id: Int? = null,
    val title: String? = null,
    val code: String? = null,
    val endDate: String? = null,
    val type: String? = null,
    val amount: Long? = null,
    val maxAmount: Long? = null,
    val minAmount: Long? = null,
): Parcelable {
    companion object {
        /**
         * The type value that marks a percentage voucher.
         */
        const val TYPE_PERCENTAGE = "percentage"
    }
}
