/*
 * Holds two optional resend timing values for a verification code.
 */
package com.weldelin.dabang.entities

data class VerificationCodeEntity(
    val canResendAt: Long? = null,
    val canResendAfterSeconds: Long? = null
)
