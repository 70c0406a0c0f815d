/*
 * Status response of point balances that can render a near-expiry summary.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.helper.DateHelper
import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.helpers.toStringWithPoint

data class GetMamipointResponse(
    var point: Long? = 0,
    var nearExpiredPoint: Long? = 0,
    var nearExpiredDate: String? = ""
) : StatusResponse() {

    /**
     * A count above zero yields it formatted, then nearExpiredDate as dd MMM yyyy; null or 0
     * yields the no-points message.
     */
    fun getExpiredText(): String = if ((nearExpiredPoint ?: 0) > 0) {
        "${nearExpiredPoint?.toStringWithPoint()} poin kedaluwarsa pada ${
            DateHelper.convertDateText(
                nearExpiredDate,
                "dd MMM yyyy"
            )
        }"
    } else {
        "Tidak ada poin yang tersedia"
    }
}
