/*
 * Holds a page of visitors with its pagination and its own mutable error text, and extends no base
 * response class.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity

data class PremiumStatisticVisitorResponse(
        val visitors: MutableList<VisitorEntity>? = null,
        val pagination: PaginationEntity? = null,
        var error: String? = null
)
