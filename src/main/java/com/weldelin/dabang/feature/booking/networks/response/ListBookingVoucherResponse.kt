/*
 * Status response for a list of booking vouchers: data holds the voucher entities and pagination
 * holds a pagination entity, and either may be null.
 */
package com.weldelin.dabang.feature.booking.networks.response

import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.lib.core.network.responses.entity.PaginationEntity
import com.weldelin.template.network.responses.StatusResponse

data class ListBookingVoucherResponse(
    val pagination: PaginationEntity? = null,
    val data: List<BookingVoucherEntity>? = null,
) : StatusResponse()
