/*
 * Holds a redeem id and status, which default to 0 and an empty string.
 */
package com.weldelin.dabang.models

data class RedeemModel (
    var id: Long? = 0,
    var status: String? = ""
)
