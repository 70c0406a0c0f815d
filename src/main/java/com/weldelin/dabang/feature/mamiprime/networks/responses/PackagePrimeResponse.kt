/*
 * Carries placement entries alongside BaseResponse fields; unlike its siblings, placements is
 * non-null and has no default.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class PackagePrimeResponse(
    val placements: List<PackagePrimeModel>
) : BaseResponse()
