/*
 * Status response wrapping a nullable room meta entity in its data field.
 */
package com.weldelin.dabang.feature.chat.networks.responses

import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.template.network.responses.StatusResponse

data class RoomMetaResponse(
    val data: RoomMetaEntity?
) : StatusResponse()
