/*
 * Carries a room's booking-preview data as one Parcelable value; the SerializedName annotations
 * map the JSON keys "_id", "isMarriedCouple", "already_booked" and "level_info" onto differently
 * named properties. The methods add no state of their own: price getters read period formats out
 * of priceTitleFormats, validity checks test those results for null, gender checks compare the
 * integer code, and the time helpers hand the booking-window strings to DateHelper.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.models.LevelInfoModel
import com.weldelin.dabang.feature.base.models.MaxRenterModel
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates writeToParcel and CREATOR from the primary constructor, so every constructor
 * property must have a type the plugin can write to a Parcel.
 */
@Parcelize
data class PreviewBookingEntity(
    var photoUrl: PhotoUrlEntity? = null,
    var photo: PhotoUrlEntity? = null,
    val price: PriceEntity? = null,
    var priceTitleFormat: PriceFormatEntity? = null,
    var priceTitleFormats: AllPriceFormatEntity? = null,
    var bookingDesigner: List<BookingDesignerEntity>? = null,
    var facilities: List<FacDetailEntity>? = null,
    var rentCountType: ArrayList<RentCountTypeEntity>? = null,
    var maxRenter: MaxRenterModel? = null,
    var name: String? = null,
    var priceTitle: String? = null,
    var statusKost: String? = null,
    var type: String? = null,
    var city: String? = null,
    var province: String? = null,
    var subdistrict: String? = null,
    var roomActiveBooking: String? = null,
    @SerializedName("_id") var roomId: Int? = null,
    var id: Int = 0,
    var gender: Int? = null,
    var duration: Int? = null,
    var availableRoom: Int = 0,
    var maxMonthCheckin: Int = 0,
    val isFlashSale: Boolean? = null,
    val isManyKosTypes: Boolean? = null,
    val isBookingWithCalendar: Boolean? = false,
    @SerializedName("isMarriedCouple") var isMarriedCouple: Boolean? = null,
    @SerializedName("already_booked") val isAlreadyBooked: Boolean? = null,
    @SerializedName("level_info") var levelInfo: LevelInfoModel? = null,
    var levelName: String? = null,
    val facRoom: List<FacDetailEntity>? = ArrayList(),
    var isMamirooms: Boolean? = false,
    var bookingTimeRestrictionActive: Boolean? = false,
    var availableBookingTimeStart: String? = null,
    var availableBookingTimeEnd: String? = null,
    val bookingTerms: BookingStaySettingModel? = null,
    val isControlledProperty: Boolean? = null,
    var minAvailableCheckinDate: String? = null,
    var maxAvailableCheckinDate: String? = null,
    var address: String? = null,
    var areaLabel: String? = null
) : Parcelable {

    // Each period getter returns null both when priceTitleFormats itself is null and when that
    // period's format is absent, so callers cannot tell the two cases apart.
    fun getWeeklyPriceFormat(): PriceFormatEntity? {
        return priceTitleFormats?.priceWeekly
    }

    fun getMonthlyPriceFormat(): PriceFormatEntity? {
        return priceTitleFormats?.priceMonthly
    }

    fun getYearlyPriceFormat(): PriceFormatEntity? {
        return priceTitleFormats?.priceYearly
    }

    fun getQuarterlyPriceFormat(): PriceFormatEntity? {
        return priceTitleFormats?.priceQuarterly
    }

    fun getSemiannuallyPriceFormat(): PriceFormatEntity? {
        return priceTitleFormats?.priceSemiAnnually
    }

    // A period counts as valid only when its format object exists; the fields inside the format
    // are never inspected.
    fun isValidWeeklyPrice(): Boolean {
        return getWeeklyPriceFormat() != null
    }

    fun isValidMonthlyPrice(): Boolean {
        return getMonthlyPriceFormat() != null
    }

    fun isValidYearlyPrice(): Boolean {
        return getYearlyPriceFormat() != null
    }

    fun isValidQuarterlyPrice(): Boolean {
        return getQuarterlyPriceFormat() != null
    }

    fun isValidSemuannuallyPrice(): Boolean {
        return getSemiannuallyPriceFormat() != null
    }

    fun isValidMaxRenter(): Boolean {
        return maxRenter != null
    }

    // The comparison uses gender's string form, so a null gender becomes "null" and matches none
    // of the three checks; for example, gender 2 gives "2" and only isFemaleGender returns true.
    fun isMaleGender(): Boolean {
        return gender.toString() == "1"
    }

    fun isFemaleGender(): Boolean {
        return gender.toString() == "2"
    }

    fun isGeneralGender(): Boolean {
        return gender.toString() == "0"
    }

    // Both window bounds go through the same DateHelper call, so the start and end values are
    // built the same way from their stored strings.
    fun formattedAvailableBookingTimeStart(): Date? {
        return DateHelper.getTodayWIBDateFromTime(availableBookingTimeStart)
    }

    fun formattedAvailableBookingTimeEnd(): Date? {
        return DateHelper.getTodayWIBDateFromTime(availableBookingTimeEnd)
    }

}
