/*
 * Returns one registered room model in room, extending the owner-registration status response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.RoomModel
import com.weldelin.dabang.network.responses.StatusRegisterOwnerResponse

data class RegisterKostTypeResponse(
    var room: RoomModel? = null
): StatusRegisterOwnerResponse()
