/*
 * Status response carrying tenant waiting list entries plus a count of entries kept hidden.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.models.TenantWaitingListModel

data class TenantWaitingListResponse(
    val waitingLists: List<TenantWaitingListModel>,
    val totalHidden: Int,
): StatusResponse()
