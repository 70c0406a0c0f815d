/*
 * Carries a room's detail and its booking state on top of the shared status fields, all nullable;
 * the JSON key show_label fills statusBookingMessage.
 */
package com.weldelin.dabang.core.mamipay.responses

import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class DetailRoomResponse(
    val room: RoomModel?,
    val bookingActive: Boolean?,
    val bookingActiveStatus: String?,
    @SerializedName("show_label")
    val statusBookingMessage: String?,
    val isMamiroom: Boolean?
) : StatusResponse()
