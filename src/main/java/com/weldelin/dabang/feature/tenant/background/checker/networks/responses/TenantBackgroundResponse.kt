/*
 * Wraps the tenant background data, and the tenant field may be null.
 */
package com.weldelin.dabang.feature.tenant.background.checker.networks.responses

import com.weldelin.dabang.feature.tenant.background.checker.models.TenantBackgroundModel

data class TenantBackgroundResponse(
    val tenant: TenantBackgroundModel? = null
)
