/*
 * Wraps an optional mutable list of IdentityCardModel entries in a StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.models.IdentityCardModel
import com.weldelin.template.network.responses.StatusResponse

data class IdentityCardResponse(

    val data: MutableList<IdentityCardModel>? = null

) : StatusResponse()
