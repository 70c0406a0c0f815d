/*
 * Gson maps the JSON key message onto verificationMessage, beside the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class VerificationOwnerResponse(
    @SerializedName("message")
    var verificationMessage: String? = null
) : StatusResponse()
