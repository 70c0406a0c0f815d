/*
 * Wraps the list of report reasons, which may be null.
 */
package com.weldelin.dabang.feature.tenant.background.checker.networks.responses

import com.weldelin.dabang.feature.tenant.background.checker.models.ReasonModel

data class ReasonResponse(
    val reasons: ArrayList<ReasonModel>? = null
)
