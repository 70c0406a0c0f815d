/*
 * Groups the non-null fields needed to apply a voucher code to a room.
 */
package com.weldelin.dabang.feature.booking.entities

data class ApplyVoucherRequestEntity(
    val voucherCode: String,
    val roomId: Int,
    val firstPaymentType: String,
    val rentCountType: String,
    val platform: String
)
