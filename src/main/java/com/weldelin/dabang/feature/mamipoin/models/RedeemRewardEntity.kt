/*
 * Carries recipient details for redeeming a reward, sent as JSON.
 */
package com.weldelin.dabang.feature.mamipoin.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class RedeemRewardEntity(
    var id: Int? = null,
    var recipientName: String? = null,
    var recipientPhone: String? = null,
    var recipientData: String? = null,
    var recipientNotes: String? = null
) {
    /**
     * Turns the whole object into a JSON string via GSONManager.
     */
    fun asPostParams(): String = GSONManager.toJson(this)
}
