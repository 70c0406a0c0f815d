package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.BookingDataDetailEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the booking confirmation: the booking as created, or the messages that explain why not.
 */
class BookingDetailResponse(
    val data: BookingDataDetailEntity? = null,
    val messages: List<String> = listOf()
) : StatusResponse()
