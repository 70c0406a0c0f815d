package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the view counter request.
 */
class ViewResponse(
    val success: String? = null
) : StatusResponse()
