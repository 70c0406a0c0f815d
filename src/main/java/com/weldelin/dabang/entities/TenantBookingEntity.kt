/*
 * Holds one tenant booking as Gson-mapped, parcelable data and turns its raw status text and
 * payment flags into yes/no answers for the booking's state. Each status getter compares the
 * single status string against one value, ignoring case. isBookedSuccessfully and isBookingFailed
 * group those getters, and the paid and checked-in checks combine them with isFullyPaid and
 * hasCheckedIn. Only the constructor properties are parceled, so the derived flags are recomputed
 * from status after unparceling.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dormelor.pay.enums.RentBookingType
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantBookingEntity(
    @SerializedName("_id")
    var bookingId: Int? = null,
    var bookingCode: String? = null,
    var name: String? = null,
    var duration: Int? = null,
    var durationString: String? = null,
    var checkinDate: String? = null,
    var checkinDateFormatted: String? = null,
    var checkoutDate: String? = null,
    var checkoutDateFormatted: String? = null,
    var paymentStatus: String? = null,
    var status: String? = null,
    var room: BookingDetailEntity? = null,
    var isCanceled: Boolean? = null,
    var isTracked: Boolean = false,
    var rentCountType: String? = null,
    var groupChannelUrl: String? = null,
    var paymentExpiredDate: String? = null,
    var invoiceUrl: String? = null,
    var unpaidInvoiceUrl: String? = null,
    var hasCheckedIn: Boolean? = null,
    var isFullyPaid: Boolean? = null,
    val isFlashSale: Boolean = false,
    var createdAt: String? = null
) : Parcelable {

    /**
     * A missing hasCheckedIn counts as not checked in.
     */
    private fun isCheckIn(): Boolean {
        return hasCheckedIn ?: false
    }

    /**
     * The elvis operator binds tighter than &&, so this is (isFullyPaid ?: false) && isCheckIn().
     * It is true only when both flags are explicitly true.
     */
    fun isSuccessfullyCheckIn(): Boolean {
        return isFullyPaid ?: false && isCheckIn()
    }

    /**
     * Any key matching none of the five listed types, including a null rentCountType, falls back
     * to the quarterly local text.
     */
    fun getRentCountTypeInLocalText(): String {
        return when (rentCountType) {
            RentBookingType.DAILY.key -> RentBookingType.DAILY.localText
            RentBookingType.WEEKLY.key -> RentBookingType.WEEKLY.localText
            RentBookingType.MONTHLY.key -> RentBookingType.MONTHLY.localText
            RentBookingType.YEARLY.key -> RentBookingType.YEARLY.localText
            RentBookingType.SEMIANNUALLY.key -> RentBookingType.SEMIANNUALLY.localText
            else -> RentBookingType.QUARTERLY.localText
        }
    }


    fun isBookedAndFullPaidSuccessfully() : Boolean {
       return isBookedSuccessfully() && isFullyPaid == true
    }

    /**
     * A null isFullyPaid makes this and isBookedAndFullPaidSuccessfully both false, even for a
     * successful booking.
     */
    fun isBookedAndNotFullPaidSuccessfully() : Boolean {
        return isBookedSuccessfully() && isFullyPaid == false
    }

    /**
     * Because status holds one value, at most one of these three getters can be true at a time.
     */
    fun isBookedSuccessfully() : Boolean {
        return isPaid || isVerified || isPaidLate
    }

    /**
     * Nine status values count as failure. "booked" and "confirmed" appear in neither this group
     * nor isBookedSuccessfully, so such a booking is neither successful nor failed.
     */
    fun isBookingFailed() : Boolean {
      return isCanceledByAdmin || isExpired || isCancelled || isRejected || isTerminated || isExpiredDate || isUnpaid || isUnpaidDeadline || isUnpaidLate
    }


    /**
     * Locale.ROOT keeps lowercasing the same on every device locale, so a value such as "PAID"
     * still matches. A null status gives false.
     */
    val isPaid: Boolean
        get() = status?.lowercase(Locale.ROOT) == "paid"

    /**
     * The ignoreCase comparison matches status case-insensitively, the same as the lowercase
     * getters, and a null status yields false.
     */
    val isUnpaidLate: Boolean
        get() = if (status != null) status.equals("unpaid_late", ignoreCase = true) else false

    val isUnpaidDeadline: Boolean
        get() = if (status != null) status.equals("unpaid_deadline", ignoreCase = true) else false

    val isPaidLate: Boolean
        get() = if (status != null) status.equals("paid_late", ignoreCase = true) else false

    val isUnpaid: Boolean
        get() = if (status != null) status.equals("unpaid", ignoreCase = true) else false

    val isExpiredDate: Boolean
        get() = if (status != null) status.equals("expired_date", ignoreCase = true) else false

    val isBooked: Boolean
        get() = status?.lowercase(Locale.ROOT) == "booked"

    val isVerified: Boolean
        get() = status?.lowercase(Locale.ROOT) == "verified"

    val isConfirmed: Boolean
        get() = status?.lowercase(Locale.ROOT) == "confirmed"

    val isTerminated: Boolean
        get() = status?.lowercase(Locale.ROOT) == "terminated"

    // Status-based check, distinct from the stored isCanceled flag
    val isCancelled: Boolean
        get() = status?.lowercase(Locale.ROOT) == "cancelled"

    val isCanceledByAdmin: Boolean
        get() = status?.lowercase(Locale.ROOT) == "cancel_by_admin"

    val isExpired: Boolean
        get() = status?.lowercase(Locale.ROOT) == "expired"

    val isRejected: Boolean
        get() = status?.lowercase(Locale.ROOT) == "rejected"

    /**
     * Lists all twenty-three constructor properties in declaration order. It includes none of the
     * derived status getters.
     */
    override fun toString(): String {
        return "TenantBookingEntity(bookingId=$bookingId, bookingCode=$bookingCode, name=$name, duration=$duration, durationString=$durationString, checkinDate=$checkinDate, checkinDateFormatted=$checkinDateFormatted, checkoutDate=$checkoutDate, checkoutDateFormatted=$checkoutDateFormatted, paymentStatus=$paymentStatus, status=$status, room=$room, isCanceled=$isCanceled, isTracked=$isTracked, rentCountType=$rentCountType, groupChannelUrl=$groupChannelUrl, paymentExpiredDate=$paymentExpiredDate, invoiceUrl=$invoiceUrl, unpaidInvoiceUrl=$unpaidInvoiceUrl, hasCheckedIn=$hasCheckedIn, isFullyPaid=$isFullyPaid, isFlashSale=$isFlashSale, createdAt=$createdAt)"
    }
}
