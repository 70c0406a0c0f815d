/*
 * Holds a status and message for an extend request and maps the raw status string onto
 * ReqExtendStatusEnum.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import com.weldelin.dabang.feature.myKos.enums.ReqExtendStatusEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestExtendResponseModel(
    val status: String? = null,
    val message: String? = null,
) : Parcelable {
    companion object {
        const val STATUS_ACCEPT = "accept"
        const val STATUS_REJECT = "reject"
        const val STATUS_PENDING = "pending"
    }

    /**
     * Matching is exact and case-sensitive, so a null status or any other text, such as "Accept",
     * yields null, which callers must handle.
     */
    fun getStatusEnum() = run {
        when (status) {
            STATUS_ACCEPT -> ReqExtendStatusEnum.ACCEPTED
            STATUS_REJECT -> ReqExtendStatusEnum.REJECTED
            STATUS_PENDING -> ReqExtendStatusEnum.PENDING
            else -> null
        }
    }
}
