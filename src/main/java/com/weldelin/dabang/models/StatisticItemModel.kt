/*
 * Holds four optional statistics, favorite, chat, visit and unique visit, as one mutable value.
 */
package com.weldelin.dabang.models

data class StatisticItemModel(
    var favorite: PerformanceGPStatisticModel? = null,
    var chat: PerformanceGPStatisticModel? = null,
    var visit: PerformanceGPStatisticModel? = null,
    var uniqueVisit: PerformanceGPStatisticModel? = null,
)
