/*
 * Holds the tier returned by the tier status request, and tier may be null.
 */
package com.weldelin.dabang.feature.base.networks.responses

import com.weldelin.dabang.feature.base.models.TierModel

data class TierStatusResponse(
    val tier: TierModel? = null,
)
