/*
 * Adds an optional error text field to the inherited status fields.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

data class ValidateMessageResponse(
  val errorData: String? = null
) : StatusResponse()
