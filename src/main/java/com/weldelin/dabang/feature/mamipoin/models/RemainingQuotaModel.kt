/*
 * Holds nullable quota counters, each defaulting to zero.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class RemainingQuotaModel(
    var dailyUser: Int? = 0,
    var total: Int? = 0,
    var totalUser: Int? = 0,
    var user: Int? = 0
)
