/*
 * Wraps the history CountModel, which is null when the response has none.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.responses

import com.weldelin.dabang.feature.mamiphoto.models.CountModel

data class HistoryCountResponse(
    val history: CountModel? = null
)
