/*
 * Status response with a list of notification models, an integer total and a hasMore flag, all
 * non-nullable.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.NotificationModel

class NotificationListResponse(
        val data: List<NotificationModel>,
        val total: Int,
        val hasMore: Boolean
): StatusResponse()
