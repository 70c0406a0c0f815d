/*
 * Response carrying an optional list of strings under data, possibly null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class DownPaymentPercentageResponse(
        val data: ArrayList<String>?
): StatusResponse()
