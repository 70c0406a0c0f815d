/*
 * Extends the owner registration status response with optional room data.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.RoomData

data class GetPhotoTypeResponse(
    var room: RoomData? = null
) : StatusRegisterOwnerResponse()
