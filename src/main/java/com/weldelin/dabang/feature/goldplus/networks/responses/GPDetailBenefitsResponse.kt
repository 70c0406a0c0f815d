/*
 * Holds the non-null list of benefit packages on a StatusResponse, with no default value.
 */
package com.weldelin.dabang.feature.goldplus.networks.responses

import com.weldelin.dabang.feature.goldplus.models.GPDetailBenefitsEntity
import com.weldelin.template.network.responses.StatusResponse

data class GPDetailBenefitsResponse (
        val packages: List<GPDetailBenefitsEntity>
) : StatusResponse()
