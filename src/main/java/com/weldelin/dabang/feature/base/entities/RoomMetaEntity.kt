/*
 * Holds the room, owner, price and booking data for one listing, and builds a string-keyed
 * parameter map from it. Parcelize writes only the constructor properties to a Parcel, so the body
 * state (calendar booking flag, maximum check-in months and price) returns to its initial value
 * after unparceling. That body state starts empty and is filled in by callers through its setters
 * after construction.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.models.CheckerModel
import com.weldelin.dabang.feature.base.models.PropertyKosModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomMetaEntity(
    val roomId: Int?,
    val property: PropertyKosModel? = null,
    val availableRoom: Int?,
    var duration: Int? = null,
    val alreadyBooked: Boolean?,
    val isBooking: Boolean? = false,
    val isPremiumOwner: Boolean? = false,
    val isMamirooms: Boolean? = false,
    val isPromoted: Boolean? = false,
    val isEnableBook: Boolean? = false,
    val isFlashSale: Boolean? = false,
    var isControlledProperty: Boolean? = false,
    val ownerName: String? = "",
    val ownerId: String? = "",
    val ownerUserId: Int? = null,
    val roomName: String? = "",
    var subdistrict: String? = "",
    var city: String? = "",
    val shareUrl: String? = "",
    val updatedAt: String? = "",
    val gender: String?,
    val tenantName: String? = null,
    val goldplusStatus: String? = null,
    var roomActiveBooking: String? = null,
    var formattedUpdatedAt: String? = null,
    val facRoom: List<String>? = ArrayList(),
    val facRoomIcon: List<FacDetailEntity>? = ArrayList(),
    val checkerObject: CheckerModel?,
    val priceTitleFormats: AllPriceFormatEntity?,
    val roomPhotos: PhotoUrlEntity?,
    var bookingTimeRestrictionActive: Boolean? = false,
    var availableBookingTimeStart: String? = null,
    var availableBookingTimeEnd: String? = null,
    val canSurvey: Boolean? = false,
    val showButtonSurvey: Boolean? = false,
    val isNewSurvey: Boolean? = false,
    val tenantSurvey: TenantSurveyEntity? = null,
    val kostLevel: String? = "",
    val levelName: String? = "",
    val minAvailableCheckinDate: String? = null,
    val maxAvailableCheckinDate: String? = null,
    val photoUrl: PhotoUrlEntity? = null
) : Parcelable {
    var isBookingWithCalendar = false
        private set

    // The JVM getter and setter are renamed so they don't clash with the explicit
    // getMaxMonthCheckIn and setMaxMonthCheckIn functions, which would otherwise compile to the
    // same JVM signatures.
    @IgnoredOnParcel
    @get:JvmName("maxMonthCheckInValue")
    @set:JvmName("maxMonthCheckInValue")
    var maxMonthCheckIn = 0

    var price: Int? = null

    // Calling this with no argument resets the flag to false.
    fun setIsBookingWithCalendar(isActive: Boolean = false) {
        isBookingWithCalendar = isActive
    }

    fun getMaxMonthCheckIn(): Int = maxMonthCheckIn

    fun setMaxMonthCheckIn(monthTotal: Int = 0) {
        maxMonthCheckIn = monthTotal
    }

    // This checks only that both bounds are present, not their format or order.
    fun isAvailableBookingDate(): Boolean {
        return minAvailableCheckinDate != null && maxAvailableCheckinDate != null
    }

    // Nullable values are stored as null entries rather than being left out. The ownerId parameter
    // shadows the property of the same name, so owner_id takes the caller's value.
    fun generateParams(
        isLogin: Boolean,
        isOwner: Boolean,
        guaranteeText: String,
        propertyTypeEnum: PropertyTypeEnum?,
        redirectionSource: String?,
        ownerId: String?,
        bookingId: String?,
        bookingStatus: String?
    ): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            // The is_owner key is added only when isLogin is true, so logged-out callers get a map
            // without it.
            putIsOwner(isLogin, isOwner)
            put("redirection_source", redirectionSource)
            put("is_mamirooms", isMamirooms)
            put("is_premium", isPremiumOwner)
            put("is_promoted", isPromoted)
            put("is_same_guarantee", isMoneyBackGuarantee(guaranteeText))
            put("interface", "mobile-android")
            put("property_type", propertyTypeEnum?.lowerCase)
            put("property_id", roomId)
            put("property_city", city)
            put("property_subdistrict", subdistrict)
            put("property_name", roomName)
            put("property_monthly_price", this@RoomMetaEntity.priceTitleFormats?.priceMonthly?.priceInt)
            put("tenant_name", tenantName)
            put("property_checker", isMamiChecker())
            put("is_booking", isBooking)
            put("owner_id", ownerId)
            put("booking_id", bookingId)
            put("booking_status", bookingStatus)
        }
    }

    // A null property or typeCount counts as 0; for example, a typeCount of 2 returns true and 1
    // returns false.
    fun isAnotherPropertyExists(): Boolean {
        val total = property?.typeCount ?: 0
        return total >= MIN_ANOTHER_PROPERTIES
    }

    private fun HashMap<String, Any?>.putIsOwner(isLogin: Boolean, isOwner: Boolean) {
        if (isLogin) {
            put("is_owner", isOwner)
        }
    }

    // This returns null when facRoom is null, otherwise whether the list holds an entry exactly
    // equal to guaranteeText.
    fun isMoneyBackGuarantee(guaranteeText: String): Boolean? {
        return facRoom?.contains(guaranteeText)
    }

    // Although the return type is nullable, this is never null and is true whenever a checker
    // object is present.
    fun isMamiChecker(): Boolean? {
        return checkerObject != null
    }

    companion object {
        private const val MIN_ANOTHER_PROPERTIES = 2
    }
}
