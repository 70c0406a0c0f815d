/*
 * One page of HistoryPointModel entries with currentPage, limit and hasNext, plus an isBlacklisted
 * flag that defaults to false; only data and that flag have non-null defaults.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.HistoryPointModel
import com.weldelin.template.network.responses.StatusResponse

data class HistoryPointResponse (
        var currentPage: Int? = null,
        var data : ArrayList<HistoryPointModel> = ArrayList(),
        var hasNext : Boolean? = null,
        var isBlacklisted: Boolean? = false,
        var limit: Int? = null
): StatusResponse()
