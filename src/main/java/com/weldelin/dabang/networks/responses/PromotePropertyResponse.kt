/*
 * Carries an optional message string next to the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class PromotePropertyResponse(

    val message: String? = null
): StatusResponse()
