/*
 * Carries a JobEntity.JobAdd and a message list, both non-null constructor arguments without
 * defaults.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.JobEntity
import com.weldelin.template.network.responses.StatusResponse

data class OwnerUpdateVacancyResponse(
   val data: JobEntity.JobAdd,
   val messages: List<String>
): StatusResponse()
