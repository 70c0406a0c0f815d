/*
 * Carries a user's identity-card, email and phone verification state and an optional notification,
 * every field nullable.
 */
package com.dormelor.pay.models

data class VerificationDataModel(
    val identityCardLabel: String?,
    val identityCardStatus: String?,
    val isVerifyEmail: Boolean?,
    val isVerifyPhoneNumber: Boolean?,
    val notification: NotificationVerificationDataModel?
) {
    /**
     * Plain status strings, so comparisons against them are case-sensitive.
     */
    companion object {
        const val TYPE_VERIFIED: String = "verified"
        const val TYPE_WAITING: String = "waiting"
        const val TYPE_REJECTED: String = "rejected"
        const val TYPE_CANCELLED: String = "cancelled"
    }
}
