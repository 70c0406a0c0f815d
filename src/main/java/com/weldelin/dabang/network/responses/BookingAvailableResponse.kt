package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.BookingRoomEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the availability check: the room types that can be booked for the chosen dates, or a
 * note when none can.
 */
class BookingAvailableResponse(
    val data: Data? = null,
    val messages: List<String> = listOf()
) : StatusResponse() {

    // The booking form reads the messages under both names.
    fun getMessage(): List<String> = messages

    class Data(
        val notes: String? = null,
        val availableRooms: List<BookingRoomEntity> = listOf(),
        val lowQtyRooms: List<BookingRoomEntity> = listOf()
    )
}
