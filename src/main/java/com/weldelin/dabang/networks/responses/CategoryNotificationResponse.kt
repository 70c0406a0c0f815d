/*
 * Carries one page of notification categories with paging details: whether more pages follow, the
 * current page and the limit. All three paging values are optional.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.CategoryNotificationModel
import com.weldelin.template.network.responses.StatusResponse

class CategoryNotificationResponse(
        var data: List<CategoryNotificationModel>,
        val hasNext: Boolean = false,
        val currentPage: Int? = null,
        val limit: Int? = null
) : StatusResponse()
