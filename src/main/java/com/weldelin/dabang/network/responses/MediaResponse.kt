/*
 * Wraps a nullable media entity, a name and two separate nullable string lists, message and
 * messages, in StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.MediaEntity
import com.weldelin.template.network.responses.StatusResponse

data class MediaResponse(
   var media: MediaEntity? = null,
   var message: List<String>? = null,
   var messages: List<String>? = null,
   var name: String? = null
) : StatusResponse()
