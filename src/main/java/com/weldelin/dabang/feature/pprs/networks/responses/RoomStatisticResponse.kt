/*
 * Wraps a statistic detail model; null when the response lacks it.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

import com.weldelin.dabang.feature.pprs.models.StatisticDetailModel

data class RoomStatisticResponse(
    val statistic: StatisticDetailModel? = null
)
