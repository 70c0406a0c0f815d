/*
 * Response body holding one page of kos with contract submissions, extending the shared status
 * response.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.entity.PaginationEntity
import com.dormelor.pay.models.KosWithContractSubmissionModel

/**
 * Both fields are nullable and default to null.
 */
class KosListWithContractSubmissionResponse (
    val data: ArrayList<KosWithContractSubmissionModel>? = null,
    val pagination: PaginationEntity? = null
):StatusResponse()
