/*
 * Holds one room listing's metadata and turns it into a flat string-keyed parameter map. Most
 * constructor values are fixed and nullable. The calendar-booking flag and maximum check-in month
 * start at false and 0 and change only through their setters. generateParams reads the checker and
 * guarantee helpers, so its output depends on facRoom and checkerObject as well as plain fields.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.enums.PropertyTypeEnum
import com.weldelin.dabang.models.CheckerModel
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.entities.FacDetailEntity

data class RoomMetaEntity(
    val roomId: Int?,
    val availableRoom: Int?,
    var duration: Int? = null,
    val alreadyBooked: Boolean?,
    val isBooking: Boolean? = false,
    val isPremiumOwner: Boolean? = false,
    val isMamirooms: Boolean? = false,
    val isPromoted: Boolean? = false,
    val isEnableBook: Boolean? = false,
    val isFlashSale: Boolean? = false,
    val ownerName: String? = "",
    val ownerId: String? = "",
    val roomName: String? = "",
    val subdistrict: String?,
    val city: String?,
    val shareUrl: String? = "",
    val updatedAt: String? = "",
    val gender: String?,
    val tenantName: String? = null,
    val goldplusStatus: String? = null,
    var roomActiveBooking: String? = null,
    var formattedUpdatedAt: String? = null,
    val facRoom: List<String>? = arrayListOf(),
    val facRoomIcon: List<FacDetailEntity>? = arrayListOf(),
    val checkerObject: CheckerModel?,
    val priceTitleFormats: AllPriceFormatEntity?,
    val roomPhotos: PhotoUrlEntity?,
    val bookingTimeRestrictionActive: Boolean? = false,
    val availableBookingTimeStart: String? = null,
    val availableBookingTimeEnd: String? = null
) {
    /**
     * Anyone can read this, but it can be written only through setIsBookingWithCalendar.
     */
    var isBookingWithCalendar : Boolean = false
        private set
    internal var maxMonthCheckIn: Int = 0
    var price: Int? = null

    fun setIsBookingWithCalendar(isActive: Boolean = false) {
        isBookingWithCalendar = isActive
    }

    fun setMaxMonthCheckIn(monthTotal: Int = 0) {
        maxMonthCheckIn = monthTotal
    }

    fun getMaxMonthCheckIn() = maxMonthCheckIn

    /**
     * This never yields null despite the nullable type: it is true exactly when a checker object
     * exists.
     */
    fun isMamiChecker(): Boolean? = checkerObject != null

    /**
     * This is null rather than false when facRoom is null, and true only on an exact string match
     * among the facility names.
     */
    fun isMoneyBackGuarantee(guaranteeText: String) = (facRoom?.contains(guaranteeText))

    fun generateParams(
        isLogin: Boolean,
        isOwner: Boolean,
        guaranteeText: String,
        propertyTypeEnum: PropertyTypeEnum?,
        redirectionSource: String?
    ) = hashMapOf<String, Any?>().apply {
        // The is_owner key is absent for logged-out users, not false.
        putIsOwner(isLogin, isOwner)
        put("redirection_source", redirectionSource)
        put("is_mamirooms", this@RoomMetaEntity.isMamirooms)
        put("is_premium", this@RoomMetaEntity.isPremiumOwner)
        put("is_promoted", this@RoomMetaEntity.isPromoted)
        // For example, a facRoom holding the given guarantee text gives true here, and a null
        // facRoom gives null.
        put("is_same_guarantee", isMoneyBackGuarantee(guaranteeText))
        put("interface", "mobile-android")
        put("property_type", propertyTypeEnum?.lowerCase)
        put("property_id", this@RoomMetaEntity.roomId)
        put("property_city", this@RoomMetaEntity.city)
        put("property_subdistrict", this@RoomMetaEntity.subdistrict)
        put("property_name", this@RoomMetaEntity.roomName)
        // This is null if the price formats, the monthly entry or its integer value is missing.
        put("property_monthly_price", this@RoomMetaEntity.priceTitleFormats?.priceMonthly?.priceInt)
        put("tenant_name", tenantName)
        put("property_checker", isMamiChecker())
        put("is_booking", this@RoomMetaEntity.isBooking)
    }

    private fun HashMap<String, Any?>.putIsOwner(isLogin: Boolean, isOwner: Boolean) {
        if (isLogin) {
            put("is_owner", isOwner)
        }
    }
}
