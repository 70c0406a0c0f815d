/*
 * Status response with room metadata; data is nullable, so callers must check it.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.RoomMetaEntity
import com.weldelin.template.network.responses.StatusResponse

data class RoomMetaResponse(
    val data: RoomMetaEntity?
) : StatusResponse()
