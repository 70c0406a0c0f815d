/*
 * Holds room availability, booking and price values, and serializes them to JSON for a POST body.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class UpdateRoomModel {

    var roomAvailable: Int = 0
    var priceMonthly: Int = 0
    var priceDaily: Int = 0
    var bookingRoom: Int = 0
    var priceYearly: Int = 0
    var priceWeekly: Int = 0

    /**
     * Serializes the current field values, so set them before calling.
     */
    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
