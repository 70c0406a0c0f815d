/*
 * Adds a non-null, read-only data list of PropertyPhotoFacilityEntity to the template
 * StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.PropertyPhotoFacilityEntity
import com.weldelin.template.network.responses.StatusResponse

class PhotoFacilityResponse(
        val data: List<PropertyPhotoFacilityEntity>
) : StatusResponse()
