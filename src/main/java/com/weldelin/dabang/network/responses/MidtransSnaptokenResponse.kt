/*
 * Same shape as MidtransResponse, but a plain class, so it gets no generated equals, hashCode or
 * copy.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

class MidtransSnaptokenResponse(
   val token: String? = null
): StatusResponse()
