/*
 * Holds whether the user agreed to the privacy policy.
 */
package com.weldelin.dabang.entities

data class AgreementPrivacyPolicyEntity(
        var agree: Boolean
)
