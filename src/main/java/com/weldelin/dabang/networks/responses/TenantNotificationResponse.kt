/*
 * Holds one page of tenant notifications with paging info, where hasNext is false unless set and
 * currentPage and limit may be null.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.dabang.models.TenantNotificationModel
import com.weldelin.template.network.responses.StatusResponse

@Keep
class TenantNotificationResponse(
    val data: List<TenantNotificationModel>,
    val hasNext: Boolean = false,
    val currentPage: Int? = null,
    val limit: Int? = null
) : StatusResponse()
