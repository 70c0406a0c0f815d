/*
 * Carries a page of owner rooms with a total count and hasMore and isAllBbk flags, on top of the
 * status fields of StatusResponse.
 */
package com.weldelin.dabang.core.networks

import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class OwnerRoomListResponse(

    val data: List<RoomModel>? = null,

    val total: Int? = 0,

    val hasMore: Boolean? = false,

    val isAllBbk: Boolean? = false

) : StatusResponse()
