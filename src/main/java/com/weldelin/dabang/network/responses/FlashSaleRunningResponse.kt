package com.weldelin.dabang.network.responses

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.feature.base.entities.FlashSaleRunningEntity
import com.weldelin.template.network.responses.StatusResponse

data class FlashSaleRunningResponse(
    val data: FlashSaleRunningEntity?
) : StatusResponse() {

    /**
     * The area shown first when none is chosen: the first listed area, or null with no areas.
     */
    val defaultArea: AreasEntity?
        get() = data?.areas?.firstOrNull()

    /** The sale that is running now, null when the answer holds none. */
    val runningRule: FlashSaleRunningEntity?
        get() = data?.takeIf { isValidResponse() }

    /**
     * Valid only when a remaining countdown exists, has time left, and lists at least one area; a
     * null data or remaining is invalid.
     */
    fun isValidResponse(): Boolean {
        if (data?.remaining != null) {
            val remaining = data.remaining
            // A countdown that has fully elapsed is not a running flash sale
            if (remaining?.day.or0() == 0 && remaining?.hour.or0() == 0 && remaining?.minute.or0() == 0 && remaining?.second.or0() == 0) {
                return false
            }
            // An empty or null area list also makes the sale invalid.
            return !data.areas.isNullOrEmpty()
        }
        return false
    }

}
