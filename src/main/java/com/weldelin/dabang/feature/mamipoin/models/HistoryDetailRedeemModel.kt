/*
 * Holds a date and a status as mutable strings, both null by default.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class HistoryDetailRedeemModel(
    var date: String? = null,
    var status: String? = null
) {
}
