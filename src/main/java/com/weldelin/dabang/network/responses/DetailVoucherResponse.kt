/*
 * Response whose data is bound to the JSON key "data" by Gson and may be null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.models.VoucherModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class DetailVoucherResponse(
        @SerializedName("data")
        var data: VoucherModel? = null
) : StatusResponse()
