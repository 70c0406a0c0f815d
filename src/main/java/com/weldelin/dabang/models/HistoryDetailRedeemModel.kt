/*
 * Holds a redeem history entry's date and status, both defaulting to null.
 */
package com.weldelin.dabang.models

data class HistoryDetailRedeemModel (
    var date: String? = null,
    var status: String? = null
)
