/*
 * Parcelable booking-payment record whose helper methods work out which payment stage applies and
 * return the matching amount and type label. Each stage is detected only by whether its formatted
 * total is non-blank, not by its Long value. Down payment takes precedence over settlement, and
 * full first payment is the fallback.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class BSPropertiesModel(
    val bookingUserId: String? = null,
    val type: String? = null,
    val checkinDate: String? = null,
    val rentCountFormatted: String? = null,
    val waitingDate: String? = null,
    val rejectReason: String? = null,
    val invoiceUrl: String? = null,
    val groupChannelUrl: String? = null,
    val firstPaymentTotal: Long = 0L,
    val firstPaymentTotalFormatted: String? = null,
    val downPaymentTotal: Long = 0L,
    val downPaymentTotalFormatted: String? = null,
    val remainingPaymentTotal: Long = 0L,
    val remainingPaymentTotalFormatted: String? = null,
    val room: BSRoomModel? = null,
    val isEnableCheckin: Boolean = false,
    val isFlashSale: Boolean = false,
    val firstPaymentType: String? = null
) : Parcelable {

    fun formattedCheckInDate(): String {
        return DateHelper.convertDateFormatWIB(
            checkinDate,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy"
        )
    }

    /**
     * Fields are joined with no separator, and a null field becomes the text "null".
     */
    fun identifier(): String = "$type$rentCountFormatted$checkinDate"

    fun isDownPayment() = !downPaymentTotalFormatted.isNullOrBlank()

    fun isFirstPayment() = !firstPaymentTotalFormatted.isNullOrBlank()

    /**
     * Matches "DP" in any letter case; a null type gives false.
     */
    fun isFirstPaymentDP() =
        "DP".lowercase(Locale.ROOT).equals(firstPaymentType?.lowercase(Locale.ROOT), true)

    fun isSettlement() = !remainingPaymentTotalFormatted.isNullOrBlank()

    /**
     * Example: if both down-payment and remaining formatted totals are set, this returns
     * downPaymentTotal.
     */
    fun paymentAmount(): Long {
        return when {
            isDownPayment() -> downPaymentTotal
            isSettlement() -> remainingPaymentTotal
            else -> firstPaymentTotal
        }
    }

    /**
     * Uses the same checks in the same order as paymentAmount, so the label always matches the
     * amount.
     */
    fun paymentType(): String {
        return when {
            isDownPayment() -> TYPE_DP
            isSettlement() -> TYPE_ST
            else -> TYPE_FULL
        }
    }

    companion object {
        const val TYPE_FULL = "full payment"
        const val TYPE_ST = "settlement"
        const val TYPE_DP = "DP"
    }
}
