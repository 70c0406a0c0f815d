/*
 * Carries the verification code returned for an OTP request, next to the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.dabang.entities.VerificationCodeEntity
import com.weldelin.template.network.responses.StatusResponse

@Keep
data class RequestOtpResponse(
    val verificationCode: VerificationCodeEntity
) : StatusResponse()
