/*
 * Builds a parcelable snapshot of a room listing's details for chat screens from a PropertyEntity.
 * It copies ids, owner data, flags, prices and location, converting string ids and counts to Int
 * and splitting a combined area label into subdistrict and city. populateFromProperty returns a
 * new object, so it can be called on any instance, including a default one.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatHelperEntity(
    var roomId: Int? = null,
    var apartmentId: Int? = null,
    var ownerId: Int? = null,
    var availableRoom: Int? = null,
    var roomTitle: String = "",
    var roomName: String = "",
    var coverPhoto: String = "",
    var shortcutKey: String = "",
    var updatedAt: String? = null,
    var ownerName: String? = null,
    var ownerPhone: String? = null,
    var roomCount: Int? = null,
    var areaSubdistrict: String? = null,
    var areaCity: String? = null,
    var goldplusStatus: String? = null,
    var isEnableChat: Boolean = false,
    var isMarket: Boolean = false,
    var isPremiumOwner: Boolean? = null,
    var isBooking: Boolean? = null,
    var isPromoted: Boolean? = null,
    var isFlashSale: Boolean? = null,
    var isManyKosTypes: Boolean? = null,
    var priceTitleFormats: AllPriceFormatEntity? = null,
    var priceDaily: Int? = null,
    var priceWeekly: Int? = null,
    var priceMonthly: Int? = null,
    var priceYearly: Int? = null,
    var levelName: String? = null
) : Parcelable {

    fun populateFromProperty(
        propertyEntity: PropertyEntity,
        shortcutKey: String? = null
    ): ChatHelperEntity {
        // Starts from a fresh default instance, so the receiver's own field values are never read
        // or changed.
        return ChatHelperEntity().apply {

            // Ids that do not parse as Int, such as "12a", become null instead of throwing.
            roomId = propertyEntity.id?.toIntOrNull()
            apartmentId = propertyEntity.apartmentProjectId
            ownerId = propertyEntity.ownerId?.toIntOrNull()
            availableRoom = propertyEntity.availableRoom
            roomTitle = propertyEntity.roomTitle
            roomName = propertyEntity.roomName
            // Takes the medium photo of the first card, or an empty string when there are no cards
            // or no photo.
            coverPhoto = propertyEntity.cards?.firstOrNull()?.photoUrl?.medium ?: ""
            this.shortcutKey = shortcutKey ?: ""
            updatedAt = propertyEntity.formattedUpdatedAt
            ownerName = propertyEntity.ownerName
            ownerPhone = propertyEntity.ownerPhone
            // roomCount stays null both when the source is null and when its text is not a number.
            propertyEntity.roomCount?.let { roomCount = it.toIntOrNull() }
            isEnableChat = propertyEntity.isEnableChat
            // Set to false no matter what the property holds.
            isMarket = false
            isPremiumOwner = propertyEntity.isPremiumOwner
            isBooking = propertyEntity.isBooking
            isPromoted = propertyEntity.isPromoted
            priceTitleFormats = propertyEntity.priceTitleFormats
            goldplusStatus = propertyEntity.goldplusStatus
            isFlashSale = propertyEntity.isFlashSale
            levelName = propertyEntity.levelName
            isManyKosTypes = propertyEntity.isAnotherPropertyExists()
            updatedAt = propertyEntity.formattedUpdatedAt
            // A label such as "Depok, Bogor" gives subdistrict "Depok" and city "Bogor", and parts
            // after the second are dropped. A single part, including "Depok,Bogor" with no space,
            // sets only the city.
            propertyEntity.areaLabel?.takeIf { it.isNotBlank() }?.let { areaLabel ->
                val areaList = areaLabel.split(", ")
                if (areaList.size > 1) {
                    areaSubdistrict = areaList.firstOrNull()
                    areaCity = areaList.getOrNull(1)
                } else {
                    areaCity = areaList.firstOrNull()
                }
            } ?: kotlin.run {
                areaCity = propertyEntity.areaCity
                areaSubdistrict = propertyEntity.areaSubdistrict
            }
            priceDaily = propertyEntity.priceDaily
            priceWeekly = propertyEntity.priceWeekly
            priceMonthly = propertyEntity.priceMonthly
            priceYearly = propertyEntity.priceYearly
        }
    }

}
