/*
 * Status response that carries a property total, which may be null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class CountKosResponse(

	val propertyTotal: Int?

) : StatusResponse()
