/*
 * Wraps the message text to validate; toPostParams passes the object to GSONManager to build the
 * request body string.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class ValidateMessageRequestEntity(
    val message: String
) {
    fun toPostParams() : String = GSONManager.toJson(this)
}
