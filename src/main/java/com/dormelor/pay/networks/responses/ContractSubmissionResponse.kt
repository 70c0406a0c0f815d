/*
 * Adds optional contract submission result data to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.ContractSubmissionResponseDataModel

class ContractSubmissionResponse(
        val data: ContractSubmissionResponseDataModel? = null
) : StatusResponse()
