/*
 * Adds a nullable submission record to the shared status response shape.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class DbetSubmissionResponse(
    var data: DbetSubmissionModel? = null
) : StatusResponse()
