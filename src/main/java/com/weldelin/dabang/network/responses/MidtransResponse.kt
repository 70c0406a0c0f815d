/*
 * Adds an optional token string, null by default, to StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class MidtransResponse(
   val token: String? = null
): StatusResponse()
