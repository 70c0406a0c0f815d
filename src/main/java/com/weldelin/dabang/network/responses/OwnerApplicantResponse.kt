/*
 * Wraps an owner applicant entity, with data declared non-null and given no default.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.OwnerApplicantEntity
import com.weldelin.template.network.responses.StatusResponse

data class OwnerApplicantResponse (
    val data: OwnerApplicantEntity
): StatusResponse()
