/*
 * Carries a voucher count with the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class CounterVoucherResponse(

	@field:SerializedName("count")
	var count: Int? = 0

): StatusResponse()
