/*
 * Paged list of voucher models in a status response, with JSON keys mapped by Gson.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.models.VoucherModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null; an absent key leaves its field null.
 */
data class FilterVoucherResponse(
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @SerializedName("data")
    var data: List<VoucherModel>? = null,
    @SerializedName("has_next")
    var hasNext: Boolean? = null,
    @SerializedName("limit")
    var limit: Int? = null
) : StatusResponse()
