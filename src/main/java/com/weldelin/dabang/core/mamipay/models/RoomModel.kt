/*
 * Holds one rental room listing as a Parcelable data class and turns its prices, room counts,
 * status and gender code into display strings or a request parameter map. The booking-status
 * checks compare the key of `bbkStatus` with `BookingStatusEnum` values, ignoring case. Only
 * `levelInfo` carries an explicit Gson name.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.enums.BookingStatusEnum
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomModel(
    var id: Int = 0,
    val propertyType: String? = null,
    var roomTitle: String = "",
    var areaCity: String = "",
    var areaSubdistrict: String = "",
    var priceFormatted: String = "",
    var areaFormatted: String = "",
    var photo: PhotoUrlModel? = null,
    var priceDaily: Int = 0,
    var priceMonthly: Int = 0,
    var priceWeekly: Int = 0,
    var priceYearly: Int = 0,
    var roomTotal: Int = 0,
    var roomAvailable: Int = 0,
    var roomBooking: Int = 0,
    var bookingStatus: Boolean = false,
    var priceQuarterly: Int = 0,
    var priceSemiannualy: Int = 0,
    var totalWaiting: Int = 0,
    var totalUnpaid: Int = 0,
    var gender: String = "0",
    var originalPrice: PriceModel? = null,
    var lastUpdate: String = "",
    val isVerified: Boolean? = null,
    var isSelected: Boolean = false,
    var bbkStatus: FilterModel? = null,
    @SerializedName("level_info")
    val levelInfo: LevelInfoModel? = null
): Parcelable {

    /**
     * Set once at construction from `roomAvailable`, so later changes to `roomAvailable` leave it
     * stale. As a body property it is not parcelled, and it is rebuilt from the restored count.
     */
    var roomAvailableUpdate: String = "$roomAvailable Kamar Kosong"

    /**
     * Period labels live in the body, so they are not written to the parcel.
     */
    val weekly = "Per-minggu"
    val monthly = "Per-bulan"
    val quarterly = "Per-3 bulan"
    val semiannualy = "Per-6 bulan"
    val yearly = "Per-tahun"

    companion object {
        /**
         * Period type keys, shared by every instance through the companion.
         */
        val weeklyType = "week"
        val monthlyType = "month"
        val quarterlyType = "3_month"
        val semiannualyType = "6_month"
        val yearlyType = "year"
        val dailyType = "day"
    }

    fun isAvailableTenantWaiting(): Boolean = totalWaiting > 0

    /**
     * If `bbkStatus` or its key is null, the chain yields null, and `== true` turns that into
     * false.
     */
    fun isBookingStatusNotActive(): Boolean =
        bbkStatus?.key?.equals(BookingStatusEnum.NOT_ACTIVE.status, true) == true

    fun isBookingStatusWaiting(): Boolean =
        bbkStatus?.key?.equals(BookingStatusEnum.WAITING.status, true) == true

    fun isBookingStatusApprove(): Boolean =
        bbkStatus?.key?.equals(BookingStatusEnum.APPROVE.status, true) == true

    /**
     * The city entry takes `areaFormatted`, not `areaCity`; both the keys and the values are fixed
     * here.
     */
    fun generateParams() = hashMapOf<String, Any>(
        "name" to roomTitle,
        "available_room" to roomAvailable,
        "price_monthly" to priceMonthly,
        "price_weekly" to priceWeekly,
        "price_3_months" to priceQuarterly,
        "price_6_months" to priceSemiannualy,
        "price_yearly" to priceYearly,
        "price_daily" to priceDaily,
        "area_city" to areaFormatted
    )

    fun getLastUpdateText(): String = "Diperbarui $lastUpdate"

    /**
     * For example, "Kos A" with area "Depok" gives "Kos A, Depok"; a blank area gives just the
     * title.
     */
    fun getPropertyNameText(): String {
        return if (areaFormatted.isNotBlank()) {
            "$roomTitle, $areaFormatted"
        } else {
            roomTitle
        }
    }

    fun getPropertyGenderTypeText(): String {
        // A non-numeric gender such as "x" becomes null, matches no enum id and ends as an empty
        // string.
        val value = gender.toIntOrNull()

        val propertyGender = when {
            value == GenderTypeEnum.MIX.id -> GenderTypeEnum.MIX.value
            value == GenderTypeEnum.MALE.id -> GenderTypeEnum.MALE.value
            value == GenderTypeEnum.FEMALE.id -> GenderTypeEnum.FEMALE.value
            else -> ""
        }
        return if (propertyGender.isNotBlank()) {
            "Kos $propertyGender"
        } else {
            ""
        }
    }

    fun getRoomAvailableText(): String = "$roomAvailable kamar tersedia"

    fun getTotalWaitingTenantText(): String = "$totalWaiting Penyewa menunggu konfirmasi."

    fun getTotalUnpaidText(): String = "$totalUnpaid tagihan belum bayar"

    fun getTotalWaitingRenterText(): String = "$totalWaiting penyewa menunggu"
}
