package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.FacilityEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * The choices of the kos filter (stories/filters): kos rules, room facilities and shared facilities.
 */
data class FilterFacilitiesResponse(
    val kosRules: List<FacilityEntity> = emptyList(),
    val roomFacilities: List<FacilityEntity> = emptyList(),
    val sharedFacilities: List<FacilityEntity> = emptyList()
) : StatusResponse()
