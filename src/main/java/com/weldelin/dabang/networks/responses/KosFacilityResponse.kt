/*
 * Base response with a nullable mutable list of facility models and a check on the first model.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.models.KosFacilitiesModel

data class KosFacilityResponse(
    val facilities: MutableList<KosFacilitiesModel>?
) : BaseResponse() {
    /**
     * Returns false for a null list, an empty list, or a first model without items, even when
     * later models have items.
     */
    fun isNotEmptyFacilities(): Boolean {
        return facilities?.firstOrNull()?.items?.isNotEmpty() == true
    }
}
