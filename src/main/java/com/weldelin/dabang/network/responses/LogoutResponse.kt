package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the logout request.
 */
class LogoutResponse(
    val success: String? = null
) : StatusResponse()
