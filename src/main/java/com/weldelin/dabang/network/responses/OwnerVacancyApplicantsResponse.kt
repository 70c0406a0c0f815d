/*
 * Holds a vacancy's applicant entities with two integer counts, on top of the shared status
 * fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.OwnerVacancyApplicantsEntity
import com.weldelin.template.network.responses.StatusResponse

data class OwnerVacancyApplicantsResponse(
    val totalAll: Int,
    val show: Int,
    val data: List<OwnerVacancyApplicantsEntity>
) : StatusResponse()
