/*
 * Declares its own status flag instead of extending StatusResponse, with an optional message
 * entity.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.UpdatePasswordEntity

data class UpdatePasswordResponse(
        val status: Boolean,

        val message: UpdatePasswordEntity? = null
)
