/*
 * Parcelable booking record with derived values for the owner's booking screens. The status string
 * drives most of them: the flag getters compare it with the STATUS_ constants, and the label,
 * color and background getters look it up in the companion's map or in when branches. The date
 * getters hand the raw server strings and format patterns to DateHelper and turn any failure into
 * null. The price labels format the down and remaining payments, and the two track param builders
 * produce key-value pairs for tracking.
 */
package com.dormelor.pay.models

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dormelor.pay.R
import com.dormelor.pay.enums.LimitingBookingType
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.TrackingBookingStatus
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.helpers.toStringRupiahMinus
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * One booking request as the owner sees it in the booking list and the booking detail.
 */
@Parcelize
data class BookingModel(
    val id: Int = 0,
    val bookingId: String? = null,
    val userId: Int? = null,
    val tenantId: Int? = null,
    val contractId: Int? = null,
    val roomId: Int = 0,
    val roomName: String? = null,
    val roomCity: String? = null,
    val roomGender: String? = null,
    val roomPrice: String? = null,
    val roomAvailable: Int? = null,
    val roomNumber: String? = null,
    val isRoomNumberSelectLocation: Boolean = false,
    val isNeedRoomConfirmed: Boolean = false,
    var roomAllotment: RoomNumberModel? = null,
    val roomPhoto: PhotoUrlModel? = null,
    val roomPermissions: List<String>? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val gender: String? = null,
    val job: String? = null,
    val workPlace: String? = null,
    val maritalStatus: String? = null,
    val aboutRenter: String? = null,
    val parentName: String? = null,
    val parentPhoneNumber: String? = null,
    val renterCount: String? = null,
    val isRenterMarriedCouple: Boolean = false,
    val photo: PhotoUrlModel? = null,
    val idPhoto: PhotoUrlModel? = null,
    val selfiePhoto: PhotoUrlModel? = null,
    val photoDocument: BookingDocumentModel? = null,
    val requiredDocument: DocumentRequirementModel? = null,
    val status: String? = null,
    val duration: String? = null,
    val durationCount: Int? = null,
    val durationType: String? = null,
    val checkinDate: String? = null,
    val checkoutDate: String? = null,
    val requestDate: String? = null,
    val confirmExpiredDate: String? = null,
    val firstPaymentType: String? = null,
    val isFlashSale: Boolean? = null,
    val flashSale: FlashSalePriceModel? = null,
    val rejectReason: String? = null,
    val cancelReason: String? = null,
    val channelUrlChat: String? = null,
    val managedByLabel: String? = null,
    val isShowPhoneNumber: Boolean? = null,
    val isNeedShowPhotoDisclaimerView: Boolean = false,
    val isNeedShowEditTenant: Boolean = false,
    var ownerName: String? = null,
    var ownerPhoneNumber: String? = null,
    var ownerEmail: String? = null,
    var source: String? = null,
    val isOpen: Boolean? = null,
    val roomType: String? = null,
    val totalRenter: Int? = null,
    val isBringChild: Boolean? = null,
    // Read by the owner's booking detail (DetailBookingMamiPayActivity): the added date-time, the
    // added rent count, and whether the rent duration row is shown.
    val additionalDateTime: String? = null,
    val additionalRentCount: String? = null,
    val isEnableBookingRentDuration: Boolean = false,
    // The down payment and what is left after it (a "dp" first payment), read by the detail page.
    val downPayment: Int? = null,
    val remainingPayment: Int? = null
) : Parcelable {

    /**
     * Tracking pairs of the detail page; the page adds the button it tracks to this same list.
     */
    @IgnoredOnParcel
    val detailBookingTrackParams: ArrayList<Pair<String, Any?>> by lazy {
        // Built once on first read and never written to the parcel, so a copy restored from a
        // parcel rebuilds the list from its fields and does not keep any pairs the page appended
        // to the earlier instance.
        arrayListOf(
            "booking_id" to bookingId,
            "property_id" to roomId,
            "property_name" to roomName,
            "tenant_name" to name,
            "booking_status" to status
        )
    }

    // Each status check is an exact, case-sensitive string comparison, so a null or differently
    // cased status makes all of them false.
    val isNewRequestStatus: Boolean get() = status == STATUS_BOOKED
    val isStatusConfirmed: Boolean get() = status == STATUS_CONFIRMED
    val isConfirmState: Boolean get() = isStatusConfirmed
    val isStatusTerminated: Boolean get() = status == STATUS_TERMINATED
    val isExpired: Boolean get() = status == STATUS_EXPIRED
    val isStatusRejected: Boolean get() = status == STATUS_REJECTED
    val isExpiredByOwner: Boolean get() = status == STATUS_EXPIRED_BY_OWNER
    val isCancelByAdmin: Boolean get() = status == STATUS_CANCEL_BY_ADMIN
    // Terminated counts here, while the two expired statuses do not show a reason.
    val isNeedShowReason: Boolean
        get() = status in listOf(STATUS_REJECTED, STATUS_CANCELLED, STATUS_CANCEL_BY_ADMIN, STATUS_TERMINATED)
    // A rejected booking with a null or blank reason gives false.
    val isValidRejectReason: Boolean get() = status == STATUS_REJECTED && !rejectReason.isNullOrBlank()
    val isValidCancelReason: Boolean
        get() = (status == STATUS_CANCELLED || status == STATUS_CANCEL_BY_ADMIN) && !cancelReason.isNullOrBlank()
    // Only the exact string "dp" counts as a down payment booking.
    val isBookingUsingDownPayment: Boolean get() = firstPaymentType == "dp"
    // A null isFlashSale counts as false.
    val isFlashDiscountValid: Boolean get() = isFlashSale == true && flashSale != null
    val isRoomNumberExists: Boolean get() = !roomNumber.isNullOrBlank()
    // A null permission list gives false.
    val isPermissionContainsWriteBooking: Boolean
        get() = roomPermissions?.contains(LimitingBookingType.WRITE_BOOKING.value) == true

    // Null, empty or whitespace-only values become "-"; the same holds for dashWorkplace.
    val jobDash: String get() = job?.takeIf { it.isNotBlank() } ?: "-"
    val dashWorkplace: String get() = workPlace?.takeIf { it.isNotBlank() } ?: "-"
    // Example: roomName "Kos A" with a null city gives "Kos A"; a blank name and blank city give
    // an empty string.
    val roomNameAndLocation: String
        get() = listOfNotNull(roomName, roomCity).filter { it.isNotBlank() }.joinToString(", ")

    // These pass the raw string to formatDate; a null or unparsable value gives null, not an
    // exception.
    val checkinDateFormatted: String? get() = formatDate(checkinDate)
    val checkoutDateFormatted: String? get() = formatDate(checkoutDate)
    val requestDateFormatted: String? get() = formatDate(requestDate)
    // Uses the date-time patterns and, unlike formatDate, passes no locale.
    val confirmExpiredDateFormatted: String?
        get() = runCatching {
            DateHelper.convertDateFormat(confirmExpiredDate, DATE_TIME_FORMAT, DATE_TIME_LABEL_FORMAT)
        }.getOrNull()

    // A null or unknown status finds no entry and gives an empty string, which makes
    // hideStatusLabel true.
    val statusLabel: String get() = STATUS_LABELS[status].orEmpty()

    // Example: "paid" gives algae_green, "finished" falls to dusty_gray, and only a null status
    // gives null. backgroundViewColor groups the statuses the same way.
    val statusLabelBackgroundColor: Int?
        get() = when (status) {
            STATUS_BOOKED, STATUS_CONFIRMED -> R.color.blaze_orange
            STATUS_PAID, STATUS_VERIFIED -> R.color.algae_green
            null -> null
            else -> R.color.dusty_gray
        }

    val backgroundViewColor: Int?
        get() = when (status) {
            STATUS_BOOKED, STATUS_CONFIRMED -> R.drawable.bg_orange_rounded
            STATUS_PAID, STATUS_VERIFIED -> R.drawable.bg_algae_green_rounded
            null -> null
            else -> R.drawable.bg_grey_rounded
        }

    // Builds a new Bundle on each read, holding this whole parcelable under KEY_DETAIL_BOOKING.
    val bundle: Bundle get() = bundleOf(KEY_DETAIL_BOOKING to this)

    fun hideStatusLabel(): Boolean = statusLabel.isEmpty()

    fun generateDownPaymentLabel(): String = convertToLabel(downPayment)

    fun generateRemainingPaymentLabel(): String = convertToLabel(remainingPayment)

    // Negative amounts go to the minus formatter and null formats as 0. Example: -50000 uses
    // toStringRupiahMinus, while null becomes 0.toStringRupiah().
    private fun convertToLabel(price: Int?): String =
        if (price != null && price < 0) price.toStringRupiahMinus() else (price ?: 0).toStringRupiah()

    // A null count is read as 0, so it gives false.
    fun isValidRoomAvailable(): Boolean = (roomAvailable ?: 0) > 0

    // Unlike detailBookingTrackParams, this builds a new list on each call, and the status comes
    // from the argument rather than from the model's own status field.
    fun generateBookingTrackParams(bookingStatus: TrackingBookingStatus): List<Pair<String, Any?>> = listOf(
        "booking_id" to bookingId,
        "booking_status" to bookingStatus.status,
        "property_id" to roomId,
        "property_name" to roomName,
        "owner_name" to ownerName,
        "owner_phone_number" to ownerPhoneNumber,
        "owner_email" to ownerEmail,
        "redirection_source" to source
    )

    // Callers read these both as properties and through their getters.
    @JvmName("roomIdValue") fun getRoomId(): Int = roomId
    @JvmName("confirmExpiredDateValue") fun getConfirmExpiredDate(): String? = confirmExpiredDate
    @JvmName("channelUrlChatValue") fun getChannelUrlChat(): String? = channelUrlChat

    // runCatching turns any exception thrown by DateHelper into null.
    private fun formatDate(date: String?): String? =
        runCatching { DateHelper.convertDateFormat(date, DATE_FORMAT, DATE_LABEL_FORMAT, Locale.ENGLISH) }.getOrNull()

    companion object {
        // The booking list reads the detail screen's result under this name (BookingListFragment.EXTRA_BOOKING_MODEL).
        const val KEY_DETAIL_BOOKING = "booking_model"
        const val STATUS_BOOKED = "booked"
        const val STATUS_CONFIRMED = "confirmed"
        const val STATUS_PAID = "paid"
        const val STATUS_VERIFIED = "verified"
        const val STATUS_REJECTED = "rejected"
        const val STATUS_CANCELLED = "cancelled"
        const val STATUS_CANCEL_BY_ADMIN = "cancel_by_admin"
        const val STATUS_EXPIRED = "expired"
        const val STATUS_EXPIRED_BY_OWNER = "expired_by_owner"
        const val STATUS_TERMINATED = "terminated"
        // Has a label, but none of the flag, color or background getters names it, so its color
        // falls to the grey branch.
        const val STATUS_FINISHED = "finished"
        // The server gives the dates in English words, as the reject and detail screens parse them.
        private const val DATE_FORMAT = "dd MMMM yyyy"
        private const val DATE_LABEL_FORMAT = "dd MMM yyyy"
        // Used only by confirmExpiredDateFormatted.
        private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm"
        private const val DATE_TIME_LABEL_FORMAT = "dd MMM yyyy HH:mm"

        // Paid and verified share one label, as do the two cancel statuses and the two expired
        // statuses.
        private val STATUS_LABELS = mapOf(
            STATUS_BOOKED to "Butuh Konfirmasi",
            STATUS_CONFIRMED to "Tunggu Pembayaran",
            STATUS_PAID to "Terbayar",
            STATUS_VERIFIED to "Terbayar",
            STATUS_REJECTED to "Ditolak",
            STATUS_CANCELLED to "Dibatalkan",
            STATUS_CANCEL_BY_ADMIN to "Dibatalkan",
            STATUS_EXPIRED to "Kedaluwarsa",
            STATUS_EXPIRED_BY_OWNER to "Kedaluwarsa",
            STATUS_TERMINATED to "Sewa Berakhir",
            STATUS_FINISHED to "Selesai"
        )
    }
}
