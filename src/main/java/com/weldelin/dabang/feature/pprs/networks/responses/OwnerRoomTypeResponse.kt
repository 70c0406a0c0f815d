/*
 * Carries a nullable list of room types alongside whatever StatusResponse defines; a null list,
 * unlike an empty one, means no list arrived.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class OwnerRoomTypeResponse(
    val roomTypes: ArrayList<OwnerRoomTypeModel>? = null
) : StatusResponse()
