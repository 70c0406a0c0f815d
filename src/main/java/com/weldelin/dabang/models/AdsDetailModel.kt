/*
 * Wraps one property entity and turns it into a list of key/value pairs describing a visit to a
 * property's detail page. The mutable page, adsType and redirectionSource fields are read only
 * when generatePropertyModel runs, so callers set them first through setPageSource,
 * setPropertySource or direct assignment. Several entity values come in two shapes, a detail form
 * and a list form, and the private helpers prefer the detail form and fall back to the list form,
 * then to null or a dash. The assembled PropertyDetailModel then produces the final pair list.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity

data class AdsDetailModel(val propertyEntity: PropertyEntity) {

    enum class PropertyTypeEnum(val value: String) {
        KOS("Kost"),
        APARTMENT("Apartment");
    }

    companion object {

        /**
         * Page labels that may be stored in page. generatePropertyModel sends whatever string page
         * holds as sourcePage, so nothing limits it to these values.
         */
        const val PAGE_CHAT_SOURCE = "chat"
        const val PAGE_HISTORY_SOURCE = "history page"
        const val PAGE_NOTIFICATION_SOURCE = "notification"
        const val PAGE_SEARCH_PAGE_SOURCE = "search page"
        const val PAGE_RECOMMENDATION_SOURCE = "property recommendation"

        /**
         * Property-source labels that may be stored in adsType, which is sent as sourceProperty.
         */
        const val SOURCE_KOS_PROPERTY = "kos"
        const val SOURCE_APARTMENT_PROPERTY = "apartment"
        const val KEY_RELATED_SOURCE = "related"

        const val TRACK_USER_DETAIL_PROPERTY = "[User] Visit Detail Property"
    }

    /**
     * All three are read when generatePropertyModel runs. By default, page and adsType are empty
     * strings and redirectionSource is null.
     */
    var redirectionSource: String? = null
    var page = ""
    var adsType = ""

    /**
     * isOwner is reported only for logged-in users: when isLogin is false it is null, even if
     * isLoginOwner is true. isNoAvailability is true only when availableRoom equals 0. The
     * setIsUserTesting call is chained onto the model before generateParams, so the
     * booking-with-calendar flag is applied before the pairs are built.
     */
    fun generatePropertyModel(
        propertyType: String, isLogin: Boolean, isLoginOwner: Boolean, userId: Int?,
        ownerId: Int?, averageAcceptanceTime: String? = null
    ): ArrayList<Pair<String, Any?>> {
        return PropertyDetailModel(
            propertyId = propertyEntity.id?.toInt(),
            propertyType = propertyType,
            propertyName = propertyEntity.roomTitle,
            propertyMonthlyPrice = getMonthlyPrice(propertyEntity.priceTitleFormats, propertyEntity.priceTitleFormat),
            propertyRentType = getRentType(propertyEntity.priceTitleFormats, propertyEntity.priceTitleFormat),
            propertyLastUpdatedDate = getLastUpdatedDate(propertyEntity.formattedUpdatedAt, propertyEntity.updated),
            propertyUpdateStatus = propertyEntity.online,
            propertyUrl = propertyEntity.shareUrl,
            propertyGender = propertyEntity.gender,
            propertyRoomAvailable = propertyEntity.availableRoom,
            propertyPhotoUrlMedium = getMediumPhotoUrl(propertyEntity.cards, propertyEntity.photoUrl),
            propertyStatus = propertyEntity.verificationStatus.isVerifiedKost(),
            ownerPhone = propertyEntity.ownerPhone,
            propertyClickCount = propertyEntity.clickCount,
            propertyCity = propertyEntity.city,
            propertySubdistrict = propertyEntity.subdistrict,
            propertyArea = propertyEntity.areaLabel,
            propertyLabel = propertyEntity.labelArray,
            propertyVideoUrl = propertyEntity.youtubeId,
            propertyPromo = propertyEntity.promotion?.title,
            propertyUnitType = propertyEntity.unitType,
            propertyRoomType = propertyEntity.unitTypeRooms?.toString(),
            propertyFurnishedStatus = propertyEntity.furnishedStatus,
            propertyFacBath = getFacilityRoom(propertyEntity.facBath, propertyEntity.facBathIds),
            propertyFacRoom = getFacilityRoom(propertyEntity.facRoom, propertyEntity.facRoomIds),
            propertyFacShare = getFacilityRoom(propertyEntity.facShare, propertyEntity.facShareIds),
            propertyLovedStatus = propertyEntity.isLoveByMe,
            propertyExpiredStatus = propertyEntity.expiredStatus,
            propertyVisited = propertyEntity.verificationStatus.isVisitedKost(),
            propertyVerified = propertyEntity.verificationStatus.isVerifiedByMamiroom(),
            propertyChecker = propertyEntity.checkerAgent,
            redirectionSource = redirectionSource,
            sourcePage = page,
            sourceProperty = adsType,
            isBooking = propertyEntity.isBooking,
            isPremium = propertyEntity.isPremiumOwner,
            isPromoted = propertyEntity.isPromoted,
            isMamirooms = propertyEntity.isMamirooms,
            isManyKosTypes = propertyEntity.isAnotherPropertyExists,
            userId = userId,
            ownerId = ownerId,
            isNoAvailability = propertyEntity.availableRoom == 0,
            isOwner = if (isLogin) isLoginOwner else null,
            goldplusStatus = propertyEntity.goldplusStatus,
            isFlashSale = propertyEntity.isFlashSale,
            lpl = propertyEntity.lpl,
            booking = propertyEntity.booking,
            averageAcceptanceTime = averageAcceptanceTime,
            numberSuccessOwnerTrx = propertyEntity.numberSuccessOwnerTrx,
            numberSuccessKosTrx = propertyEntity.numberSuccessKosTrx,
            levelName = propertyEntity.levelName,
            isSlowResponseLabel = propertyEntity.isSlowResponseOwner,
            fomoSrpLabel = propertyEntity.fomoSignalLabel,
            fomoSignal = propertyEntity.fomoSignal,
            isInactiveOwner = propertyEntity.isInactiveOwner).setIsUserTesting(propertyEntity.isBookingWithCalendar).generateParams()
    }

    /**
     * Uses the medium URL of the first card, then the list photo's medium URL, and only when
     * neither source exists returns "-". The trailing !! throws if the chosen medium value is
     * null, which aborts the whole generatePropertyModel call.
     */
    private fun getMediumPhotoUrl(
        detailRoomPhotoUrl: MutableList<CardEntity>?,
        listRoomPhotoUrl: PhotoUrlEntity?
    ): String {
        return when {
            detailRoomPhotoUrl?.isNotEmpty() == true -> {
                detailRoomPhotoUrl[0].photoUrl.medium
            }
            listRoomPhotoUrl != null -> {
                listRoomPhotoUrl.medium
            }
            else -> "-"
        }!!
    }

    /**
     * Returns the first non-null value, trying the detail value before the list value, and null
     * when both are missing.
     */
    private fun getLastUpdatedDate(
        detailRoomUpdated: String?,
        listRoomUpdated: String?
    ): String? {
        return when {
            detailRoomUpdated != null -> {
                detailRoomUpdated
            }
            listRoomUpdated != null -> {
                listRoomUpdated
            }
            else -> {
                null
            }
        }
    }

    /**
     * When the detail price set exists, it decides alone: if it has no monthly entry the result is
     * null, and the list format is not consulted. The list price counts only when it is flagged as
     * monthly, so a list price for another period yields null rather than that amount.
     */
    private fun getMonthlyPrice(
        detailRoomPriceFormat: AllPriceFormatEntity?,
        listRoomPriceFormat: PriceFormatEntity?
    ): Int? {
        return when {
            detailRoomPriceFormat != null -> {
                detailRoomPriceFormat.priceMonthly?.priceInt
            }
            listRoomPriceFormat?.isMonthlyPrice == true -> {
                listRoomPriceFormat.priceInt
            }
            else -> {
                null
            }
        }
    }

    /**
     * With a detail price set, this collects the rent units that are present, in daily, weekly,
     * monthly, yearly order, and returns the list's text form. For example, daily unit a and
     * monthly unit b give "[a, b]", and no units give "[]", not null.
     */
    private fun getRentType(
        detailRoomPriceFormat: AllPriceFormatEntity?,
        listRoomPriceFormat: PriceFormatEntity?
    ): String? {
        return when {
            detailRoomPriceFormat != null -> {
                val rentTypeUnit = mutableListOf<String>()

                detailRoomPriceFormat.priceDaily?.rentTypeUnit?.let { rentTypeUnit.add(it) }
                detailRoomPriceFormat.priceWeekly?.rentTypeUnit?.let { rentTypeUnit.add(it) }
                detailRoomPriceFormat.priceMonthly?.rentTypeUnit?.let { rentTypeUnit.add(it) }
                detailRoomPriceFormat.priceYearly?.rentTypeUnit?.let { rentTypeUnit.add(it) }

                rentTypeUnit.toString()
            }
            listRoomPriceFormat != null -> {
                listRoomPriceFormat.rentTypeUnit
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the facility names as text when that list has entries, otherwise the ids as text;
     * for example, ids 3 and 7 give "[3, 7]". An empty list is treated like a null one, so two
     * empty lists give null.
     */
    private fun getFacilityRoom(
        detailFacility: List<String>?,
        listFacility: List<Int>?
    ): String? {
        return when {
            detailFacility?.isNotEmpty() == true -> {
                detailFacility.toString()
            }
            listFacility?.isNotEmpty() == true -> {
                listFacility.toString()
            }
            else -> {
                null
            }
        }
    }

    /**
     * This takes effect only if it is called before generatePropertyModel.
     */
    fun setPageSource(currentPage: String) {
        page = currentPage
    }

    fun setPropertySource(currentProperty: String) {
        adsType = currentProperty
    }
}
