/*
 * Wraps a single voucher, read from the JSON key "data", on top of the fields of StatusResponse.
 */
package com.weldelin.dabang.feature.myVoucher.networks

import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class DetailVoucherResponse(
    @SerializedName("data")
    var data: VoucherModel? = null,
) : StatusResponse()
