package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.BookingHistoryEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * One page of the tenant's booking history.
 */
class BookingHistoryResponse(
    val data: List<BookingHistoryEntity> = listOf()
) : StatusResponse()
