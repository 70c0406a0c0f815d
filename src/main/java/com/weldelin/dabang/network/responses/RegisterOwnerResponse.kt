/*
 * Result of registering an owner: user id (0 by default), token and an OwnerAuthEntity, added to
 * StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.template.network.responses.StatusResponse

data class RegisterOwnerResponse(
    var userId: Int = 0,
    var userToken: String? = null,
    var messages: OwnerAuthEntity? = null
) : StatusResponse()
