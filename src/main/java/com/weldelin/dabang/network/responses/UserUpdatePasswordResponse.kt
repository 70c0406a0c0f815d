/*
 * Carries an optional server message alongside the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class UserUpdatePasswordResponse(
    val message: String? = null
) : StatusResponse()
