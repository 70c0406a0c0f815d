/*
 * Parcelable billing query for one room, month, year and rent type, so it can pass through a
 * Bundle under BUNDLE_REQUEST.
 */
package com.weldelin.dabang.networks.responses.billing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingRequest(
    val roomId: Int? = DEFAULT_KOST_ID,
    val roomName: String? = null,
    val month: Int = DEFAULT_MONTH,
    val year: Int = DEFAULT_YEAR,
    val rentType: String? = null
) : Parcelable {

    /**
     * Defaults apply to omitted fields: room 0, month 1, year 2015.
     */
    companion object {
        const val BUNDLE_REQUEST = "bundle_request"
        const val DEFAULT_MONTH = 1
        const val DEFAULT_YEAR = 2015
        const val DEFAULT_KOST_ID = 0
    }
}
