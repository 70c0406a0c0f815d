package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.BookingScheduleEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the schedule request: the dates of the room that are already taken.
 */
class BookingScheduleResponse(
    val data: BookingScheduleEntity? = null,
    val messages: List<String> = listOf()
) : StatusResponse() {

    // The booking form reads the messages under both names.
    fun getMessage(): List<String> = messages
}
