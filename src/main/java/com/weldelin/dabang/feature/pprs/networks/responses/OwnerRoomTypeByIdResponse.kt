/*
 * Wraps a single room type model; null when the response carries none.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel

data class OwnerRoomTypeByIdResponse(
    val roomType: OwnerRoomTypeModel? = null
)
