/*
 * Holds a user's booking reply: the StatusResponse fields plus an optional data payload. Every
 * field is nullable and defaults to null, so each part must be null-checked before use.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.BookingPriceEntity
import com.weldelin.dabang.entities.InvoiceEntity
import com.weldelin.dabang.entities.RoomBookingEntity
import com.weldelin.dabang.entities.UserBookingDataEntity
import com.weldelin.template.network.responses.StatusResponse

data class MyBookingResponse(
    val data: DataEntity? = null
) : StatusResponse() {

    /**
     * Groups the room, booking, price, invoice, contract id and year data, each of which may be
     * absent.
     */
    data class DataEntity(

        val roomData: RoomBookingEntity? = null,

        val bookingData: UserBookingDataEntity? = null,

        val prices: BookingPriceEntity? = null,

        val invoice: ArrayList<InvoiceEntity>? = null,

        val contractId : Int? = null,

        val years: ArrayList<String>? = null

    )
}
