/*
 * Gson-mapped response that carries the terms-and-conditions text from the "tnc" key, on top of
 * the StatusResponse fields.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MamipointTNCResponse(
    @SerializedName("tnc")
    @Expose
    var tnc: String? = ""
): StatusResponse()
