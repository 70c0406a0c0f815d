/*
 * Holds a status response with three nullable lists of facility entities and one nullable list of
 * rent-type entities.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.FacilityEntity
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.template.network.responses.StatusResponse

data class FacilitiesResponse(
    val kosRule: List<FacilityEntity>?,
    val facRoom: List<FacilityEntity>?,
    val facShare: List<FacilityEntity>?,
    val rentType: List<RentTypeEntity>?

) : StatusResponse()
