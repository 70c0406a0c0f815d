/*
 * Carries a required message, with no default, alongside the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class VerificationEmailOwnerResponse (
    var message: String
) : StatusResponse()
