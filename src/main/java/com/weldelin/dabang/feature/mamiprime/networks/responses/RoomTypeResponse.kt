/*
 * Wraps room type entries together with the inherited StatusResponse fields; roomTypes defaults to
 * null when the field is absent.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class RoomTypeResponse(
    val roomTypes: ArrayList<RoomTypeModel>? = null
) : StatusResponse()
