/*
 * Accessor contract for a room listing: available-room count, price strings for each rental period
 * and their time labels, gender, update state and message, status, survey flag and photo. Most
 * getters return nullable values, while several setters take only non-null ones.
 */
package com.weldelin.dabang.interfaces

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

interface OwnerNumberInterface {
    fun getRoomAvailable(): Int
    fun setRoomAvailable(roomAvailable: Int)

    /**
     * Read-only here; no setter is declared.
     */
    fun getPriceType(): String?

    fun getPriceMonthly(): String?
    fun setPriceMonthly(priceMonthly: String)
    /**
     * Like the monthly pair, these price getters may return null, but their setters only accept
     * non-null strings.
     */
    fun getPriceWeekly(): String?
    fun setPriceWeekly(priceWeekly: String)
    fun getPriceDaily(): String?
    fun setPriceDaily(priceDaily: String)
    fun getPriceYearly(): String?
    fun setPriceYearly(priceYearly: String)
    fun getPrice3Month(): String?
    fun setPrice3Month(price3MonthlyString: String)
    fun getPrice6Month(): String?
    fun setPrice6Month(priceSixMonthString: String)

    /**
     * Time labels exist only for the monthly, weekly and yearly periods, not for daily, 3-month or
     * 6-month.
     */
    fun getPriceMonthlyTime(): String?
    fun setPriceMonthlyTime(type: String)
    fun getPriceWeeklyTime(): String?
    fun setPriceWeeklyTime(type: String)
    fun getPriceYearlyTime(): String?
    fun setPriceYearlyTime(type: String)

    fun getGender(): Int?
    fun setGender(gender: Int?)
    /**
     * Read-only, like getPriceType and isApartment.
     */
    fun getRoomTitle(): String?

    fun isApartment(): Boolean

    /**
     * Nullable Boolean, so an unset state (null) can be told apart from false.
     */
    fun isUpdated(): Boolean?
    fun setUpdated(isUpdated: Boolean?)
    fun getUpdateMessage(): String?
    fun setUpdateMessage(updateMessage: String)

    fun setStatusKamar(statusKamar: Int?)
    fun getStatusKamar(): Int?
    fun getShowSurvey(): Boolean?
    fun setShowSurvey(showSurvey: Boolean?)
    /**
     * The getter may return null, but the setter requires a non-null PhotoUrlEntity.
     */
    fun getPhotoUrl(): PhotoUrlEntity?
    fun setPhotoUrl(photoUrl: PhotoUrlEntity)
}
