/*
 * Gson response that maps the JSON "data" field to a TerminateContractStatusModel, next to the
 * fields StatusResponse carries.
 */
package com.weldelin.dabang.feature.myKos.networks

import com.weldelin.dabang.feature.myKos.models.TerminateContractStatusModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class TerminateContractStatusResponse(
    @SerializedName("data")
    var contractStatusModel: TerminateContractStatusModel? = null
) : StatusResponse()
