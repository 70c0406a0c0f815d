/*
 * Wraps a non-null mutable list of GoldPlusStatusEntity items in a StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.GoldPlusStatusEntity
import com.weldelin.template.network.responses.StatusResponse

data class GoldPlusFilterResponse(

    val data: MutableList<GoldPlusStatusEntity>

) : StatusResponse()
