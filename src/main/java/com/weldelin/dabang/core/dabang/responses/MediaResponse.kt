/*
 * Response body with an optional media entity, two optional string lists and a name, extending
 * StatusResponse.
 */
package com.weldelin.dabang.core.dabang.responses

import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.template.network.responses.StatusResponse

data class MediaResponse(
    var media: MediaEntity? = null,
    var message: List<String>? = null,
    var messages: List<String>? = null,
    var name: String? = null
) : StatusResponse()
