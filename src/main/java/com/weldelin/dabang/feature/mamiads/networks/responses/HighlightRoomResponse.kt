/*
 * Carries an optional room type on the core StatusResponse; the overridden toString prints only
 * roomType, leaving out anything inherited from StatusResponse.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.dabang.feature.mamiads.entities.RoomTypeEntity
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class HighlightRoomResponse(
    val roomType: RoomTypeEntity? = null
) : StatusResponse() {
    override fun toString(): String {
        return "HighlightRoomResponse(roomType=$roomType)"
    }
}
