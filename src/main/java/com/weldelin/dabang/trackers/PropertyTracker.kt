/*
 * Builds analytics payloads for property, search, favourite, share, voucher and suggestion
 * interactions and passes each one to CoreTracking under one of the event-name constants declared
 * below. Every tracking function fills a fresh HashMap of string keys to nullable values from its
 * arguments and from DormeLorSession, so the object keeps no mutable state between calls. The two
 * favourite events share getFavoriteParam, which takes the acceptance time already formatted by
 * dayOrHourFormat. trackShareProperty turns a property into a ShareModel and reuses
 * trackUserClickShare. The impression events go through internalTrackEvent without a Context,
 * while the others pass one to trackEvent.
 */
package com.weldelin.dabang.trackers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.dataTypes.nullIfEmpty
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.enums.RoomGenderEnum
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.PropertyImpressionModel
import com.weldelin.dabang.models.ShareModel

import kotlin.math.roundToInt

object PropertyTracker {
    /**
     * These strings are the event names sent to CoreTracking, so renaming one changes which event
     * the analytics side receives.
     */
    const val EVENT_USER_PROPERTY_IMPRESSION = "[User] Property Impression"
    const val EVENT_USER_FAVORIT_STATUS = "[User] Favorit Status"
    const val EVENT_USER_SUBMIT_FAVORIT = "[User] Submit Favorit"
    const val EVENT_USER_SEARCH_PAGE = "[User] Search Page"

    const val EVENT_USER_SUGGESTION_CLICKED = "[User] Search Suggestion Clicked"

    const val EVENT_USER_CLICK_CUSTOM_SECTION_ITEM = "[User] Click Custom Section Item"
    const val EVENT_USER_CLICK_CUSTOM_SECTION_MORE = "[User] Click Custom Section More"
    const val EVENT_USER_CLICK_SHARE = "[User] Click Share"
    const val EVENT_USER_CLICK_COPY_BUTTON = "[User] Visit Detail Property - Salin Button Clicked"
    const val EVENT_USER_CLICK_VOUCHER_SECTION = "[User] Visit Detail Property - View Voucher Section Clicked"
    const val EVENT_PRIME_SUGGESTION_CLICKED = "[Owner] Prime Suggestion - Listing Clicked"
    const val EVENT_PRIME_SUGGESTION_IMPRESSION = "[Owner] Prime Suggestion - Listing Impression"
    const val KEY_MAP_LIST_VISITED_EVENT = "Map List Visited"
    // Promo Filter
    const val KEY_FILTER_PROMO_NGEBUT = "filter_promo_ngebut"

    fun trackUserClickCustomSectionItem(
        context: Context,
        sectionName: String?,
        sectionType: String?,
        propertyEntity: PropertyEntity?
    ) {
        // A missing argument does not stop the event: a null propertyEntity still sends the event,
        // with null property_id and property_name.
        val params = HashMap<String, Any?>()
        // The user id is read from the session when the event fires, unlike trackUserClickShare,
        // which takes it from the ShareModel.
        params["user_id"] = DormeLorSession.userId
        params["interface"] = "mobile-android"
        params["section_name"] = sectionName
        params["section_type"] = sectionType
        params["property_id"] = propertyEntity?.id
        params["property_name"] = propertyEntity?.roomTitle

        CoreTracking.trackEvent(context, EVENT_USER_CLICK_CUSTOM_SECTION_ITEM, params)
    }

    fun trackUserClickCustomSectionMore(
        context: Context,
        sectionName: String?,
        sectionType: String?,
        deeplinkUrl: String?
    ) {
        val params = HashMap<String, Any?>()
        params["user_id"] = DormeLorSession.userId
        params["interface"] = "mobile-android"
        params["section_name"] = sectionName
        params["section_type"] = sectionType
        params["url"] = deeplinkUrl

        CoreTracking.trackEvent(context, EVENT_USER_CLICK_CUSTOM_SECTION_MORE, params)
    }

    fun trackUserClickShare(
        context: Context,
        shareModel: ShareModel
    ) {
        // Every field comes from the caller's ShareModel. This function adds no interface tag and
        // reads nothing from the session.
        val params = HashMap<String, Any?>()
        params["user_id"] = shareModel.userId
        params["share_id"] = shareModel.shareId
        params["user_phone"] = shareModel.userPhone
        params["user_name"] = shareModel.userName
        params["success_status"] = shareModel.successStatus
        params["property_type"] = shareModel.propertyType
        params["property_id"] = shareModel.propertyId
        params["property_city"] = shareModel.propertyCity
        params["property_name"] = shareModel.propertyName
        params["share_platform"] = shareModel.sharePlatform
        params["is_booking"] = shareModel.isBooking
        params["is_promoted"] = shareModel.isPromoted
        params["is_premium"] = shareModel.isPremium

        CoreTracking.trackEvent(context, EVENT_USER_CLICK_SHARE, params)
    }

    /** A share of the property (e.g. from its photo gallery), tracked as the share button's event. */
    fun trackShareProperty(context: Context, propertyEntity: PropertyEntity?) {
        // A null property sends nothing at all. Only the listed ShareModel fields are filled from
        // the property, and the rest keep whatever the ShareModel constructor gives them.
        val property = propertyEntity ?: return
        trackUserClickShare(
            context,
            ShareModel(
                propertyType = if (property.isPropertyApartment == true) "apartment" else "kost",
                propertyId = property.getId(),
                propertyCity = property.getCity(),
                propertyName = property.getRoomName(),
                isBooking = property.isBooking,
                isPremium = property.isPremiumOwner,
                isPromoted = property.isPromoted
            )
        )
    }

    fun trackMapListVisited(
        context: Context,
        isLogin: Boolean,
        isOwner: Boolean,
        searchKeyword: String,
        filters: FilterSubs,
        rooms: List<ClusterEntities>
    ) {
        val params = HashMap<String, Any?>()
        params["search_keyword"] = searchKeyword
        params["filter_gender_type"] = generateGenderList(filters.gender)
        // firstOrNull() and lastOrNull() give null on an empty list, so an empty priceRange sends
        // null values. With a single element, min and max are the same value. trackUserSearchPage
        // uses getOrNull instead, which gives null for missing items.
        params["filter_price_min"] = filters.priceRange?.firstOrNull()
        params["filter_price_max"] = filters.priceRange?.lastOrNull()
        params["filter_rent_periode"] = filters.rentTypeString
        params["filter_facility"] = filters.tagIds
        params["is_empty_result"] = rooms.isEmpty()
        params["interface"] = "mobile-android"
        // is_owner is left out of the map, not set to null, for a logged-out user, so the key is
        // only present when isLogin is true.
        if (isLogin) {
            params["is_owner"] = isOwner
        }

        CoreTracking.trackEvent(context, KEY_MAP_LIST_VISITED_EVENT, params)
    }

    @VisibleForTesting
    fun generateGenderList(filterType: List<Int>?): List<String> {
        // Only the codes 0, 1 and 2 map to a gender text. Any other code becomes null and
        // mapNotNull drops it, so [0, 2, 5] yields [MIX.text, FEMALE.text]. A null list yields an
        // empty list rather than null.
        return filterType?.mapNotNull {
            when (it.toInt()) {
                Integer.parseInt("0") -> {
                    RoomGenderEnum.MIX.text
                }
                Integer.parseInt("1") -> {
                    RoomGenderEnum.MALE.text
                }
                Integer.parseInt("2") -> {
                    RoomGenderEnum.FEMALE.text
                }
                else -> null
            }
        } ?: emptyList()
    }

    fun trackSearchSuggestionClicked(
        context: Context,
        typedKeyword: String,
        clickedKeyword: String,
        listSuggestion: ArrayList<String>,
        clickedSuggestion: String
    ) {
        val params = HashMap<String, Any?>()
        params["search_keyword"] = clickedKeyword
        params["suggestion_category_displayed"] = listSuggestion
        params["suggestion_category_clicked"] = clickedSuggestion
        params["keyword_typed"] = typedKeyword
        params["interface"] = "mobile-android"

        CoreTracking.trackEvent(context, EVENT_USER_SUGGESTION_CLICKED, params)
    }

    fun trackUserSearchPage(
        context: Context,
        filterModel: FiltersEntity?,
        searchKeyword: String?,
        redirectionSource: String?,
        boundaryType: String?,
        searchByMap: Boolean?,
        isAutoFillSearchResult: Boolean,
        previousTabClicked: String? = null,
        previousTypeClicked: String? = null,
        previousKeywordTyped: String? = null
    ) {
        val params = HashMap<String, Any?>()
        // is_owner is added only for a logged-in user or owner. It is then true for an owner and
        // false for a plain user, and absent otherwise.
        if (DormeLorSession.isLoggedInUser || DormeLorSession.isLoggedInOwner) {
            params["is_owner"] = DormeLorSession.isLoggedInOwner
        }
        params["interface"] = "mobile-android"
        // A null source is sent as the literal "undefined" rather than null.
        params["redirection_source"] = redirectionSource ?: "undefined"
        params["search_keyword"] = searchKeyword
        params["filter_type"] = filterModel?.filterSubs?.getListGender()
        // Min and max are read by position, so for a three-element range such as [100, 200, 300]
        // this sends 100 and 200, while trackMapListVisited would send 100 and 300.
        params["filter_price_min"] = filterModel?.filterSubs?.priceRange?.getOrNull(0)
        params["filter_price_max"] = filterModel?.filterSubs?.priceRange?.getOrNull(1)
        params["filter_rent_periode"] = filterModel?.filterSubs?.rentTypeString
        params["filter_sort"] = filterModel?.sorting?.getSortName()
        params["filter_facility"] = (filterModel?.filterSubs?.tagIds).nullIfEmpty()
        params["filter_dikelola_dormelor"] = filterModel?.filterSubs?.isManageByDormelor()
        params["filter_singgahsini"] = filterModel?.filterSubs?.isSinggahsini()
        params["filter_apik"] = filterModel?.filterSubs?.isApik()
        params["filter_kos_gp"] = filterModel?.filterSubs?.isGoldplus()
        params["filter_room_available"] = filterModel?.filterSubs?.isAvailable
        params["boundary_type"] = boundaryType
        params["search_by_map"] = searchByMap
        // Tracking autocomplete
        params["suggestion_tab_clicked"] = previousTabClicked
        params["suggestion_type_clicked"] = previousTypeClicked
        params["keyword_typed"] = previousKeywordTyped
        params["is_autofill_search_result"] = isAutoFillSearchResult
        // Comparing with true turns a null filterModel, filterSubs or flashSale into false, so
        // this key is always a Boolean.
        params[KEY_FILTER_PROMO_NGEBUT] = filterModel?.filterSubs?.flashSale == true
        CoreTracking.trackEvent(context, EVENT_USER_SEARCH_PAGE, params)
    }

    fun trackUserFavoritStatus(context: Context, loveEntity: LoveEntity) {
        // The acceptance time is formatted before the map is built. A property without booking
        // data gives null, through dayOrHourFormat.
        val params = getFavoriteParam(
            loveEntity,
            avgAcceptanceTime = dayOrHourFormat(
                context,
                loveEntity.propertyEntity?.booking?.averageTime
            )
        )
        // Added after getFavoriteParam returns, which is why that function hands back a mutable
        // HashMap.
        params["favored"] = loveEntity.favored

        CoreTracking.trackEvent(context, EVENT_USER_FAVORIT_STATUS, params)
    }

    fun trackUserSubmitFavorit(context: Context, loveEntity: LoveEntity) {
        val params = getFavoriteParam(
            loveEntity,
            avgAcceptanceTime = dayOrHourFormat(
                context,
                loveEntity.propertyEntity?.booking?.averageTime
            )
        )

        CoreTracking.trackEvent(context, EVENT_USER_SUBMIT_FAVORIT, params)
    }

    fun trackCopyVoucherClicked(context: Context, voucher: BookingVoucherEntity?, kostData: PropertyEntity?) {
        val params = HashMap<String, Any?>()
        // The timestamp is taken at the moment of the click, through DateHelper's
        // toTrackerDateTime extension.
        params["date_timestamp"] = with(DateHelper) { System.currentTimeMillis().toTrackerDateTime() }
        params["voucher_id"] = voucher?.id
        params["voucher_code"] = voucher?.code
        params["property_id"] = kostData?.id
        params["property_name"] = kostData?.roomTitle
        params["property_city"] = kostData?.city
        // Uses optionalCurrentUserId, whereas the custom section events read
        // DormeLorSession.userId.
        params["user_id"] = DormeLorSession.optionalCurrentUserId
        params["owner_id"] = kostData?.ownerId
        params["interface"] = "mobile-android"

        CoreTracking.trackEvent(context, EVENT_USER_CLICK_COPY_BUTTON, params)
    }

    fun trackVoucherSectionClicked(context: Context, kostData: PropertyEntity?) {
        val params = HashMap<String, Any?>()
        // Sends the same property, user and owner fields as trackCopyVoucherClicked, but with no
        // voucher fields.
        params["date_timestamp"] = with(DateHelper) { System.currentTimeMillis().toTrackerDateTime() }
        params["property_id"] = kostData?.id
        params["property_name"] = kostData?.roomTitle
        params["property_city"] = kostData?.city
        params["user_id"] = DormeLorSession.optionalCurrentUserId
        params["owner_id"] = kostData?.ownerId
        params["interface"] = "mobile-android"

        CoreTracking.trackEvent(context, EVENT_USER_CLICK_VOUCHER_SECTION, params)
    }

    fun trackPrimeSuggestionClicked(
        context: Context,
        order: Int,
        keyword: String,
        data: SuggestionLocationEntity.RoomEntity
    ) {
        val params = HashMap<String, Any?>()
        params["listing_name"] = data.title
        // The id is parsed as a Long, so an id such as 3000000000 parses here but gives null in
        // the impression event's toIntOrNull. A null or non-numeric id reaches or0() as null.
        params["listing_id"] = (data.id?.toLongOrNull()).or0()
        params["order"] = order
        params["keyword"] = keyword
        params["interface"] = "mobile-android"
        params["gender"] = data.gender
        params["address"] = data.formattedArea.orEmpty()
        params["facility"] = data.topFacilities.orEmpty()
        params["price"] = data.price.or0()
        CoreTracking.trackEvent(context, EVENT_PRIME_SUGGESTION_CLICKED, params)
    }

    /**
     * Sends no Context and goes through internalTrackEvent. Only the id, order, keyword and
     * interface are sent, none of the listing details used by the click event.
     */
    fun trackPrimeSuggestionImpression(order: Int, keyword: String, data: SuggestionLocationEntity.RoomEntity) {
        val params = HashMap<String, Any?>()
        params["listing_id"] = (data.id?.toIntOrNull()).or0()
        params["order"] = order
        params["keyword"] = keyword
        params["interface"] = "mobile-android"
        CoreTracking.internalTrackEvent(EVENT_PRIME_SUGGESTION_IMPRESSION, params)
    }

    /**
     * Builds the shared payload for both favourite events. The user, status, type and interface
     * keys are always present. Every property key, including avg_acceptance_time, is written only
     * when loveEntity.propertyEntity is non-null, so without a property those keys are absent
     * rather than null.
     */
    fun getFavoriteParam(loveEntity: LoveEntity, avgAcceptanceTime: String?): HashMap<String, Any?>{
        val params = HashMap<String, Any?>()
        params["user_id"] = loveEntity.userId
        params["success_status"] = loveEntity.isSuccess
        params["property_type"] = loveEntity.propertyType
        params["interface"] = "mobile-android"

        loveEntity.propertyEntity?.let {
            params["avg_acceptance_time"] = avgAcceptanceTime
            // A non-numeric id is sent as null instead of failing.
            params["property_id"] = it.id.toIntOrNull()
            params["property_city"] = it.city
            params["property_name"] = it.roomTitle
            params["is_booking"] = it.isBooking
            params["is_premium"] = it.isPremiumOwner
            params["is_promoted"] = it.isPromoted
            // room_available and property_room_available below both carry availableRoom.
            params["room_available"] = it.availableRoom
            params["property_monthly_price"] = it.priceTitleFormats?.priceMonthly?.priceInt
            // The rent type is derived from the LoveEntity itself, not from the property inside
            // it.
            params["property_rent_type"] = loveEntity.generatePriceType()
            // The property's formatted update time is converted with the explicit pattern
            // "yyyy-MM-dd HH:mm:ss" before sending.
            params["property_last_updated_date"] = with(DateHelper) { it.getFormattedUpdatedAt().toTrackerDateTime("yyyy-MM-dd HH:mm:ss") }
            params["property_update_status"] = it.online
            params["property_url"] = it.shareUrl
            params["property_gender"] = it.gender
            params["property_room_available"] = it.availableRoom
            params["property_photo_url_medium"] = it.photoUrl?.medium
            params["property_status"] = it.status
            params["owner_phone"] = it.ownerPhone
            params["property_click_count"] = it.clickCount
            params["property_subdistrict"] = it.subdistrict
            params["property_area"] = it.areaCity
            params["property_label"] = it.areaLabel
            params["property_video_url"] = it.youtubeId
            params["property_promo"] = it.promotion?.title
            params["property_unit_type"] = it.unitType
            params["property_room_type"] = it.unitTypeRooms?.toString()
            params["property_furnished_status"] = it.furnishedStatus
            params["property_fac_bath"] = it.facBath?.toString()
            params["property_fac_room"] = it.facRoom?.toString()
            params["property_fac_share"] = it.facShare?.toString()
            params["property_loved_status"] = it.isLoveByMe
            params["property_expired_status"] = it.expiredStatus
            params["property_visited"] = it.verificationStatus.isVisitedKost
            params["property_verified"] = it.verificationStatus.isVerifiedByMamiroom
            // Only whether a checker agent exists is sent, not the agent itself.
            params["property_checker"] = it.checkerAgent != null
            params["is_mamirooms"] = it.isMamirooms
            // True only for exactly 0; a null availableRoom gives false.
            params["is_no_availability"] = it.availableRoom == 0
            // A blank goldplus status or lpl value is sent as null rather than as an empty string.
            params["goldplus_status"] = it.goldplusStatus?.takeIf(String::isNotBlank)
            params["lpl_criteria"] = it.lpl?.takeIf(String::isNotBlank)
            // Any rate whose toInt() is 0 is sent as null, so a zero acceptance rate is
            // indistinguishable from a missing one.
            params["acceptance_rate"] = it.booking?.acceptedRate?.takeIf { it.toInt() != 0 }
            // activeFrom may be null because booking is optional. The result then depends on how
            // toTrackerDateTime handles a null receiver.
            params["active_booking_date"] = with(DateHelper) { it.booking?.activeFrom.toTrackerDateTime("yyyy-MM-dd HH:mm:ss") }
            params["is_promo_ngebut"] = it.isFlashSale
            params["level_name"] = it.levelName
        }
        return params
    }

    @VisibleForTesting
    fun dayOrHourFormat(context: Context, hours: Int?): String? {
        return hours?.let {
            return@let when {
                // Checked first so that zero never reaches the hour format.
                it == 0 -> context.getString(R.string.msg_under_one_hours)
                // roundToInt rounds halves upward, so 60 hours, which is 2.5 days, shows as 3
                // days.
                it >= 24 -> context.getString(R.string.msg_day_format, it.toDouble().div(24).roundToInt())
                else -> context.getString(R.string.msg_hour_format, it)
            }
        }
    }

    fun trackPropertyImpression(model: PropertyImpressionModel) {
        // Each value is copied straight from the already-prepared model, with no defaults, null
        // handling or interface tag added here.
        val param = HashMap<String, Any?>()
        param["property_id"] = model.propertyId
        param["property_type"] = model.propertyType
        param["property_name"] = model.propertyName
        param["property_price"] = model.propertyPrice
        param["price_after_discount"] = model.priceAfterDiscount
        param["property_gender"] = model.propertyGender
        param["property_city"] = model.propertyCity
        param["property_area"] = model.propertyArea
        param["property_rating"] = model.propertyRating
        param["room_available"] = model.roomAvailable
        param["is_mamirooms"] = model.isMamirooms
        param["goldplus_status"] = model.goldplusStatus
        param["is_booking"] = model.isBooking
        param["is_promo_ngebut"] = model.isPromoNgebut
        param["top_facility"] = model.topFacility
        param["promo_kos"] = model.promoKos
        param["is_promoted"] = model.isPromoted
        param["filter_type"] = model.filterType
        param["filter_price_min"] = model.filterPriceMin
        param["filter_price_max"] = model.filterPriceMax
        param["filter_rent_periode"] = model.filterRentPeriode
        param["filter_sort"] = model.filterSort
        param["filter_dikelola_dormelor"] = model.filterManageByDormelor
        param["filter_singgahsini"] = model.filterSinggahsini
        param["filter_apik"] = model.filterApik
        param["filter_kos_gp"] = model.filterKosGp
        param["filter_facility"] = model.filterFacility
        param["redirection_source"] = model.redirectionSource
        param["property_ranking"] = model.propertyRanking
        param["pagination"] = model.pagination
        param["search_keyword"] = model.searchKeyword
        param["is_autofill_search_result"] = model.isAutoFillSearchResult

        // Like the prime suggestion impression, this needs no Context because it goes through
        // internalTrackEvent.
        CoreTracking.internalTrackEvent(EVENT_USER_PROPERTY_IMPRESSION, param)
    }
}
