/*
 * Adds three nullable lists to the status response; campus and suggestion share one entity type,
 * while cities uses another.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.LocationTypeEntity
import com.weldelin.dabang.entities.SubChildEntity
import com.weldelin.template.network.responses.StatusResponse

data class LocationTypeResponse(
	var campus: List<SubChildEntity>? = null,
	var cities: List<LocationTypeEntity>? = null,
	var suggestion: List<SubChildEntity>? = null
): StatusResponse()
