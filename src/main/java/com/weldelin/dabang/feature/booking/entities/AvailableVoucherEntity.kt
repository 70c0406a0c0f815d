/*
 * Wraps one nullable flag for whether a voucher is available, defaulting to null.
 */
package com.weldelin.dabang.feature.booking.entities

data class AvailableVoucherEntity(
    val hasVoucher: Boolean? = null,
)
