/*
 * Status response for a single booking voucher plus a list of integer status codes; both fields
 * default to null.
 */
package com.weldelin.dabang.feature.booking.networks.response

import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.template.network.responses.StatusResponse

data class BookingVoucherResponse(
    val data: BookingVoucherEntity? = null,
    val statusCode: List<Int>? = null,
) : StatusResponse()
