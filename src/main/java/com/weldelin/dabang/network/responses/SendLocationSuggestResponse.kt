/*
 * Wraps an optional location suggestion sent back by the server, alongside the inherited status
 * fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.template.network.responses.StatusResponse

class SendLocationSuggestResponse(
        var suggestion: SuggestionLocationEntity? = null
): StatusResponse()
