/*
 * Holds optional privacy policy texts, and every field defaults to null.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models.remoteConfig

data class PrivacyPolicyModel(
    val title: String? = null,
    val description: String? = null,
    val termAndCondition: String? = null,
)
