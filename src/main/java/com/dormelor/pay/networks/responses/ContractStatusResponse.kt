/*
 * Gson-mapped reply for a contract status request; the JSON "data" object fills
 * contractStatusModel, alongside whatever StatusResponse carries.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import com.dormelor.pay.models.ContractStatusModel

class ContractStatusResponse(
    @SerializedName("data")
    var contractStatusModel: ContractStatusModel? = null
) : StatusResponse()
