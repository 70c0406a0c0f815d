/*
 * Adds a non-null list of city areas to the shared status response.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.template.network.responses.StatusResponse

data class LocationAreaResponse(
	var cities: List<CityAreaEntity>
): StatusResponse()
