package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

/**
 * Reply of the owner email update, with the message to show.
 */
class OwnerUpdateEmailResponse(
    val message: String? = null
) : StatusResponse()
