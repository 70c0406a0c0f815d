/*
 * Wraps a booking code; asPostParams hands the whole object to GSONManager.toJson.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class CheckInRequestModel(
    val bookingCode: String
) {
    fun asPostParams() = GSONManager.toJson(this)
}
