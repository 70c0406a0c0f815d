/*
 * Gson model for one page of balance history, extending StatusResponse. The paging fields are read
 * from the hyphenated next-page and has-more keys, and history is a var holding a mutable list.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class BalanceHistoryResponse (
    @SerializedName("next-page")
    val nextPage: Int? = null,
    @SerializedName("has-more")
    val hasMore: Boolean? = null,
    val total: Int? = null,
    val page: Int? = null,
    var history: MutableList<BalanceHistoryEntity>? = null
) : StatusResponse()
