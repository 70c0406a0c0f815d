/*
 * Carries the agreement type posted to the user agreement endpoint, plus its two known values.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

data class TncAgreementModel(
    val type: String
){
    companion object {
        const val TENANT_PRIVACY_POLICY = "tenant_privacy_policy" // Untuk Tenant
        const val OWNER_PRIVACY_POLICY = "owner_privacy_policy" // Untuk Owner
    }
}
