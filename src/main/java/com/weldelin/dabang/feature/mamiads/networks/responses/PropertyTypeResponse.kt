/*
 * Lists the room types a property can have, on top of the status fields from the core library's
 * response.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class PropertyTypeResponse(
    val roomTypes: ArrayList<PropertyTypeModel>? = null
): StatusResponse()
