/*
 * Carries a contract-termination status model on top of the shared status response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.TerminateContractStatusModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class TerminateContractStatusResponse(
    @SerializedName("data")
    var contractStatusModel: TerminateContractStatusModel? = null
) : StatusResponse()
