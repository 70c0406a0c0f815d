package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

/**
 * Body of the request that turns booking of a room on or off.
 */
class StatusBookingChangeModel {
    var bookingRoom: Int = 0
    var status: Int = 0

    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
