/*
 * Returns a single optional kos level count with the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

class CountKosLevelResponse(
        val count: Int? = null
) : StatusResponse()
