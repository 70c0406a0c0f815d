/*
 * Response wrapping a non-null CompanyProfileEntity under data, alongside fields inherited from
 * StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.CompanyProfileEntity
import com.weldelin.template.network.responses.StatusResponse

data class CompanyProfileResponse(
    var data: CompanyProfileEntity
) : StatusResponse()
