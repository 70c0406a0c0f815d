/*
 * Response with a nullable list of room models, a total count and a flag for more results.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class RoomListResponse (
        val data: List<RoomModel>? = null,
        val total: Int,
        val hasMore: Boolean,
        val isAllBbk: Boolean? = false
): StatusResponse()
