/*
 * Reads the tenant id returned by the background deeplink endpoint.
 */
package com.weldelin.dabang.feature.tenant.background.checker.networks.responses

data class DeeplinkResponse(
    val tenantId: Long? = null
)
