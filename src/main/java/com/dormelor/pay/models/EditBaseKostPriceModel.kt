/*
 * Mutable amount and apply-all flag, defaulting to 0 and false; asPostParams passes the object to
 * GSONManager.toJson.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class EditBaseKostPriceModel() {
    var amount: Int = 0
    var applyAll: Boolean = false


    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
