/*
 * Parsed flash-sale reply: a nullable running count plus nullable entity list, extending
 * StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.base.entities.FlashSaleRunningEntity
import com.weldelin.template.network.responses.StatusResponse

data class FlashSaleResponse(
    val totalRunning: Int?,
    val datas: List<FlashSaleRunningEntity>?
) : StatusResponse() {
    /**
     * Prints only these two properties, not inherited ones.
     */
    override fun toString(): String {
        return "FlashSaleResponse(totalRunning=$totalRunning, datas=$datas)"
    }
}
