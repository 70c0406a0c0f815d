/*
 * Verification channels, each with a numeric code from 0 to 2 and a string value.
 */
package com.weldelin.dabang.enums

enum class VerificationMethod(
    val code: Int,
    val value: String
) {
    SMS(0, "sms"),
    WHATS_APP(1, "whatsapp"),
    EMAIL(2, "email")
}
