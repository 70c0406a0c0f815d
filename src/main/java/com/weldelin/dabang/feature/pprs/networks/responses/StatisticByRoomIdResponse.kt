/*
 * Wraps a StatisticByRoomIdModel; null when the response lacks it.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

import com.weldelin.dabang.feature.pprs.models.StatisticByRoomIdModel

data class StatisticByRoomIdResponse(
    val statistic: StatisticByRoomIdModel? = null
)
