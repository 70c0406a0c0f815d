/*
 * Holds a user registration result: id, token, messages and tracker, each mutable, nullable and
 * null by default.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.RegisterMessageEntity
import com.weldelin.dabang.entities.RegisterTrackerEntity
import com.weldelin.template.network.responses.StatusResponse

data class RegisterUserResponse(
    var userId: Int? = null,
    var userToken: String? = null,
    var messages: RegisterMessageEntity? = null,
    var tracker: RegisterTrackerEntity? = null
) : StatusResponse()
