/*
 * Pairs an optional OTP code with an optional phone number.
 */
package com.weldelin.dabang.entities

data class OtpVerificationEntity(
    var code: String? = null,
    var phoneNumber: String? = null
)
