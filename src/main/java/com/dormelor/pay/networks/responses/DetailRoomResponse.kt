/*
 * Reply for a room detail request: the room plus booking fields, with the JSON key "show_label"
 * read into statusBookingMessage; every field is nullable.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import com.dormelor.pay.models.RoomModel

class DetailRoomResponse(
    val room: RoomModel?,
    val bookingActive: Boolean?,
    val bookingActiveStatus: String?,
    @SerializedName("show_label")
    val statusBookingMessage: String?,
    val isMamiroom: Boolean?
) : StatusResponse()
