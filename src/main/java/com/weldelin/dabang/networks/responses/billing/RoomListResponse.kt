/*
 * Extends StatusResponse with a RoomModel list, a total count and a hasMore flag, all with
 * defaults.
 */
package com.weldelin.dabang.networks.responses.billing

import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * A plain class, not a data class, so it has no generated equals or copy; data is nullable but
 * defaults to an empty list.
 */
class RoomListResponse (
        val data: ArrayList<RoomModel>? = arrayListOf(),
        val total: Int = 0,
        val hasMore: Boolean = false
): StatusResponse()
