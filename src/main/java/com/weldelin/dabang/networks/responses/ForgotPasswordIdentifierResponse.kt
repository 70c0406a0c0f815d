/*
 * Status response with a nullable list of verification-method entities, an optional message and an
 * optional customer contact entity.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.CustomerContactEntity
import com.weldelin.dabang.entities.VerificationMethodEntity
import com.weldelin.template.network.responses.StatusResponse

data class ForgotPasswordIdentifierResponse(
    val data: List<VerificationMethodEntity>? = null,
    val message: String? = null,
    val contact: CustomerContactEntity? = null
) : StatusResponse()
