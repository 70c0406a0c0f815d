/*
 * Carries a parcelable booking status. Each flag needs bookingStatus true and an exact
 * bookingRequestStatus match, and Gson reads the label from the JSON key show_label.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusBookingModel(
    var bookingStatus: Boolean = false,
    var bookingAvailable: Int = 0,
    var bookingRequestStatus: String?,
    @SerializedName("show_label") val statusBookingMessage: String?
): Parcelable {

    /**
     * equals on a null String? returns false, so a null request status clears every flag.
     */
    val isApprove get() = bookingStatus && bookingRequestStatus.equals(IS_APPROVE)
    val isNotActive get() = bookingStatus && bookingRequestStatus.equals(IS_NOT_ACTIVE)
    val isWaiting get() = bookingStatus && bookingRequestStatus.equals(IS_WAITING)

    companion object {
        const val IS_APPROVE = "approve"
        const val IS_NOT_ACTIVE = "not_active"
        const val IS_WAITING = "waiting"
    }
}
