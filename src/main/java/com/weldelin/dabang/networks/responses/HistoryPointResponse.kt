/*
 * Holds one page of point-history entries plus paging fields, on top of the shared status
 * response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.HistoryPointModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * Only isBlacklisted has a non-null default (false), while currentPage, hasNext and limit default
 * to null.
 */
data class HistoryPointResponse(
    var currentPage: Int? = null,
    var data: ArrayList<HistoryPointModel> = arrayListOf(),
    var hasNext: Boolean? = null,
    var isBlacklisted: Boolean? = false,
    var limit: Int? = null
) : StatusResponse()
