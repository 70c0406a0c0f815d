/*
 * Holds privacy-policy and terms links for tenants and owners; by default both roles share the
 * same two addresses, and each one can be overridden separately.
 */
package com.weldelin.dabang.models

data class UrlLegalComplianceModel(
    val tenantPrivacyPolicy: String = "https://help.example/post/kebijakan-privasi",
    val tenantTermsAndCondition: String = "https://help.example/post/syarat-dan-ketentuan-umum",
    val ownerPrivacyPolicy: String = "https://help.example/post/kebijakan-privasi",
    val ownerTermsAndCondition: String = "https://help.example/post/syarat-dan-ketentuan-umum",
)
