/*
 * Immutable holder of phone, email and privacy-policy agreement, all kept as nullable Strings.
 */
package com.weldelin.dabang.entities

data class RegisterMessageEntity(
    val phoneNumber: String? = null,
    val email: String? = null,
    val isAgreePrivacyPolicy: String? = null
) {

}
