/*
 * Status response carrying a nullable string list, null when absent.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class FinishedContractReasonResponse(
    var data: ArrayList<String>? = null
) : StatusResponse()
