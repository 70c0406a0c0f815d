/*
 * Holds a room allotment list together with one kos record, alongside the fields inherited from
 * StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.RoomAllotmentEntity
import com.weldelin.dabang.entities.RoomAllotmentKosEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class RoomAllotmentResponse(
    var data: List<RoomAllotmentEntity>,
    @SerializedName("room-data")
    val roomData: RoomAllotmentKosEntity
) : StatusResponse()
