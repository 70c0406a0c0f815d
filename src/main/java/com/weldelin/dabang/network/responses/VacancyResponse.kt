/*
 * Wraps one JobEntity in a status response under the field data.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.JobEntity
import com.weldelin.template.network.responses.StatusResponse

data class VacancyResponse(
    var data: JobEntity
) : StatusResponse()
