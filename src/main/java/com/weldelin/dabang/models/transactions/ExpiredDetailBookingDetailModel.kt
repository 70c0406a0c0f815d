/*
 * Holds a booking's property, owner, tenant and payment details as plain strings and numbers, and
 * exposes computed properties that turn them into Indonesian display text. Numeric strings are
 * parsed leniently, so a blank or non-numeric value becomes zero instead of throwing. Amounts are
 * formatted through toStringRupiah. The companion constants map raw rent-type and gender codes to
 * labels and supply the fixed phrases and share path.
 */
package com.weldelin.dabang.models.transactions

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.dormelor.pay.models.FlashSalePriceModel
import com.dormelor.pay.helpers.toStringRupiah
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class ExpiredDetailBookingDetailModel(
    val kostId: Int,
    val kostSlug: String,
    val kostName: String,
    val kostImage: PhotoUrlEntity,
    val kostType: String,
    val kostPrice: String,
    val rentType: String,
    val bookingRentDuration: String,
    val bookingTimeIn: String,
    val bookingTimeOut: String,
    val roomNumber: String,
    val ownerId: Int,
    val ownerName: String,
    val groupChannelId: String?,
    val tenantId: Int,
    val tenantName: String,
    val hasReviewed: Boolean = false,
    val totalDiscount: String,
    val totalPayment: String,
    val invoiceNumber: String? = null,
    val contractId: String? = null,
    val isFlashSale: Boolean,
    val flashSale: FlashSalePriceModel? = null
): Parcelable {

    /**
     * True only when the flash-sale flag is set and the discount is positive; a null flashSale
     * counts as zero, so it yields false.
     */
    val isDiscountFlashSale: Boolean
        get() = isFlashSale && (flashSale?.discount ?: 0) > 0

    /**
     * The elvis operator binds tighter than ==, so this compares the parsed value, or 0, with
     * zero: both "0" and unparsable text give true.
     */
    val isEmptyDiscount: Boolean
        get() = totalDiscount.toIntOrNull() ?: 0 == 0

    @IgnoredOnParcel
    val formattedTotalDiscount: String
        get() {
            // Math.abs means a discount stored as "-15000" is still shown as a positive saving of
            // 15000.
            val totalDiscountInt = totalDiscount.toIntOrNull() ?: 0
            return TEXT_SAVE + " ${Math.abs(totalDiscountInt).toStringRupiah()}"
        }

    fun formattedRoomName(): String {
        // The case-insensitive check stops the prefix being added twice: "kamar 5" is kept as is,
        // while "5" becomes "Kamar 5".
        return if (roomNumber.lowercase(Locale.getDefault()).contains(TEXT_ROOM.lowercase(Locale.getDefault()))) {
            roomNumber
        } else {
            "$TEXT_ROOM $roomNumber"
        }
    }

    val formattedTotalPayment: String
        get() {
            // An unparsable total falls back to 0, so the sentence still renders with a zero
            // amount.
            val totalPaymentInt = totalPayment.toIntOrNull() ?: 0
            return "$TEXT_DURING $bookingRentDuration ${TEXT_PAYMENT} ${totalPaymentInt.toStringRupiah()}"
        }

    @IgnoredOnParcel
    val shareUrl: String
        get() = "$PATH_SHARE/$kostSlug"

    val infoKost: String
        get() = "$formattedRentTypeKost - ${(kostPrice.toIntOrNull() ?: 0).toStringRupiah()}"

    val formattedKostType: String
        get() = when (kostType) {
            TEXT_MALE -> TEXT_MALE_BAHASA
            TEXT_FEMALE -> TEXT_FEMALE_BAHASA
            else -> TEXT_MIXED_BAHASA
        }
    private val formattedRentTypeKost: String
        get() = when (rentType) {
            TEXT_YEAR -> TEXT_YEAR_BAHASA
            TEXT_QUARTER_ANNUALLLY -> TEXT_QUARTER_ANNUALLLY_BAHASA
            TEXT_SEMI_ANNUALLLY -> TEXT_SEMI_ANNUALLLY_BAHASA
            TEXT_MONTH -> TEXT_MONTH_BAHASA
            TEXT_WEEK -> TEXT_WEEK_BAHASA
            TEXT_DAY -> TEXT_DAY_BAHASA
            else -> ""
        }

    val thumbnailPhoto: String
        get() = kostImage.small

    companion object {

        const val TEXT_ROOM = "Kamar"
        const val TEXT_SAVE = "Hemat"
        const val TEXT_DURING = "Selama"
        const val TEXT_PAYMENT = "menyewa kamu telah membayar tagihan dengan total sebesar"
        private const val TEXT_YEAR = "year"
        private const val TEXT_YEAR_BAHASA = "Per Tahun"
        private const val TEXT_QUARTER_ANNUALLLY = "3_month"
        private const val TEXT_QUARTER_ANNUALLLY_BAHASA = "Per 3 Bulan"
        private const val TEXT_SEMI_ANNUALLLY = "6_month"
        private const val TEXT_SEMI_ANNUALLLY_BAHASA = "Per 6 Bulan"
        private const val TEXT_MONTH = "month"
        private const val TEXT_MONTH_BAHASA = "Per Bulan"
        private const val TEXT_WEEK = "week"
        const val TEXT_WEEK_BAHASA = "Per Minggu"
        private const val TEXT_DAY = "day"
        private const val TEXT_DAY_BAHASA = "Per Hari"
        private const val TEXT_MALE = "male"
        private const val TEXT_MALE_BAHASA = "Putra"
        private const val TEXT_FEMALE = "female"
        private const val TEXT_FEMALE_BAHASA = "Putri"
        private const val TEXT_MIXED_BAHASA = "Campur"
        const val PATH_SHARE = "https://kost-listing.example/room"
    }
}
