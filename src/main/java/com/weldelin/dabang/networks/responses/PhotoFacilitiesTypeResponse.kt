/*
 * Returns facility photo models under facilities, a nullable list on top of the status response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.PhotosFacilitiesModel
import com.weldelin.template.network.responses.StatusResponse

class PhotoFacilitiesTypeResponse(
    var facilities: ArrayList<PhotosFacilitiesModel>?= null
): StatusResponse()
