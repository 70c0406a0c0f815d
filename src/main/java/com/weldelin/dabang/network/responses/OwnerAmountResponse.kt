/*
 * Reads the JSON key "total_amount" into a Long total, next to the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class OwnerAmountResponse(
        @SerializedName("total_amount") val totalAmmount: Long
) : StatusResponse()
