/*
 * Adds an optional contract submission model to the fields of StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.ContractSubmissionModel

class ContractSubmissionDetailResponse(val data: ContractSubmissionModel? = null) : StatusResponse()
