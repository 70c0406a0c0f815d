/*
 * Holds the recipient details for a reward redemption and turns the whole object into a JSON
 * string through GSONManager.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class RedeemRewardEntity(
    var id: Int? = null,
    var recipientName: String? = null,
    var recipientPhone: String? = null,
    var recipientData: String? = null,
    var recipientNotes: String? = null,
) {

    fun asPostParams(): String = GSONManager.toJson(this)
}
