/*
 * Holds the details of one property listing and turns them into an ordered list of key/value pairs
 * for a tracker event. generateParams reads the constructor fields and passes some of them through
 * private helpers. These helpers map codes to labels, turn zero or blank values into null, or
 * format dates through DateHelper. It also appends fixed entries such as the interface name. The
 * only mutable state is the user-testing flag, which must be set through setIsUserTesting before
 * generateParams runs for it to be reported.
 */
package com.weldelin.dabang.models

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.entities.LabelRoomEntity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.feature.base.entities.BookingAcceptanceRateEntity
import com.weldelin.dabang.feature.base.entities.FomoSignal
import com.weldelin.dabang.feature.base.models.CheckerModel

/**
 * Every field defaults to null except isInactiveOwner, so a partly filled model still builds
 * params, and null values are added to the list as null rather than skipped.
 */
data class PropertyDetailModel(
    val propertyId: Int? = null,
    val propertyType: String? = null,
    val propertyName: String? = null,
    val propertyMonthlyPrice: Int? = null,
    val propertyRentType: String? = null,
    val propertyLastUpdatedDate: String? = null,
    val propertyUpdateStatus: String? = null,
    val propertyUrl: String? = null,
    val propertyGender: String? = null,
    val propertyRoomAvailable: Int? = null,
    val propertyPhotoUrlMedium: String? = null,
    val propertyStatus: Boolean? = null,
    val ownerPhone: String? = null,
    val propertyClickCount: Int? = null,
    val propertyCity: String? = null,
    val propertySubdistrict: String? = null,
    val propertyArea: String? = null,
    val propertyLabel: List<LabelRoomEntity>? = null,
    val propertyVideoUrl: String? = null,
    val propertyPromo: String? = null,
    val propertyUnitType: String? = null,
    val propertyRoomType: String? = null,
    val propertyFurnishedStatus: String? = null,
    val propertyFacBath: String? = null,
    val propertyFacRoom: String? = null,
    val propertyFacShare: String? = null,
    val propertyLovedStatus: Boolean? = null,
    val propertyExpiredStatus: String? = null,
    val propertyVisited: Boolean? = null,
    val propertyVerified: Boolean? = null,
    val propertyChecker: CheckerModel? = null,
    val redirectionSource: String? = null,
    val sourcePage: String? = null,
    val sourceProperty: String? = null,
    val isBooking: Boolean? = null,
    val isPremium: Boolean? = null,
    val isPromoted: Boolean? = null,
    val isMamirooms: Boolean? = null,
    val isManyKosTypes: Boolean? = null,
    val isNoAvailability: Boolean? = null,
    val userId: Int? = null,
    val ownerId: Int? = null,
    val isOwner: Boolean? = null,
    val goldplusStatus: String? = null,
    val lpl: String? = null,
    val booking: BookingAcceptanceRateEntity? = null,
    val averageAcceptanceTime: String? = null,
    val numberSuccessOwnerTrx: Int? = null,
    val numberSuccessKosTrx: Int? = null,
    val isFlashSale: Boolean? = null,
    val levelName: String? = null,
    val isSlowResponseLabel: Boolean? = null,
    val fomoSrpLabel: String? = null,
    val fomoSignal: FomoSignal? = null,
    val isInactiveOwner: Boolean = false,
) {

    // Set after construction through setIsUserTesting; not part of equals/hashCode/toString.
    private var isUserTesting: Boolean? = null

    // True whenever a checker object is present, whatever it contains.
    private fun generateChecker() = propertyChecker != null

    // Any value other than "0" or "1", including null, maps to "wanita"; for example "1" gives
    // "pria" and "5" gives "wanita".
    private fun generateGenderList() = when (propertyGender) {
        "0" -> "campur"
        "1" -> "pria"
        else -> "wanita"
    }

    // Keeps only entries whose label is non-null. Because toString is applied after the safe
    // calls, a null propertyLabel yields the text "null", an empty list yields "[]", and labels A
    // and B yield "[A, B]".
    private fun generateLabel() = propertyLabel?.filter { it.label != null }
        ?.map { it.label }.toString()

    // The let block runs without a safe call, so it also runs for null, and both null and false
    // give "unverified".
    private fun generateVerifiedStatus() = propertyStatus.let {
        if (it == true) "verified" else "unverified"
    }

    // Joins the bold part and the description with a space, and trim removes that space when one
    // part is missing, so bold "Hot" with no description gives "Hot". Returns null when both parts
    // are empty or blank.
    private fun getFomoDetailLabel(): String? {
        val fomo = this.fomoSignal?.descriptionBold.orEmpty()
        val desc = this.fomoSignal?.description.orEmpty()
        val finalString = "$fomo $desc".trim()

        if (finalString.isBlank()) return null
        return finalString
    }

    // A blank or null SRP label is reported as null instead of empty text.
    private fun getFomoLabel(): String? {
        val label = this.fomoSrpLabel
        if (label.isNullOrBlank()) return null
        return label
    }

    // Builds a new list on each call, with keys in the order of the add calls. Every key is
    // present even when its value is null, except slow_response_label, which is appended only when
    // that flag is true.
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val params = ArrayList<Pair<String, Any?>>()
        params.add(Pair("property_id", propertyId))
        params.add(Pair("property_type", propertyType))
        params.add(Pair("property_name", propertyName))
        params.add(Pair("property_monthly_price", propertyMonthlyPrice))
        params.add(Pair("property_rent_type", propertyRentType))
        // The possibly null date string is the receiver of DateHelper's toTrackerDateTime, which
        // is given this pattern.
        params.add(Pair("property_last_updated_date",
            with(DateHelper) { propertyLastUpdatedDate.toTrackerDateTime("yyyy-MM-dd HH:mm:ss") }))
        params.add(Pair("property_update_status", propertyUpdateStatus))
        params.add(Pair("property_url", propertyUrl))
        params.add(Pair("property_gender", generateGenderList()))
        params.add(Pair("property_room_available", propertyRoomAvailable))
        params.add(Pair("property_photo_url_medium", propertyPhotoUrlMedium))
        params.add(Pair("property_status", generateVerifiedStatus()))
        params.add(Pair("owner_phone", ownerPhone))
        params.add(Pair("property_click_count", propertyClickCount))
        params.add(Pair("property_city", propertyCity))
        params.add(Pair("property_subdistrict", propertySubdistrict))
        params.add(Pair("property_area", propertyArea))
        params.add(Pair("property_label", generateLabel()))
        params.add(Pair("property_video_url", propertyVideoUrl))
        params.add(Pair("property_promo", propertyPromo))
        params.add(Pair("property_unit_type", propertyUnitType))
        params.add(Pair("property_room_type", propertyRoomType))
        params.add(Pair("property_furnished_status", propertyFurnishedStatus))
        params.add(Pair("property_fac_bath", propertyFacBath))
        params.add(Pair("property_fac_room", propertyFacRoom))
        params.add(Pair("property_fac_share", propertyFacShare))
        params.add(Pair("property_loved_status", propertyLovedStatus))
        params.add(Pair("property_expired_status", propertyExpiredStatus))
        params.add(Pair("property_visited", propertyVisited))
        params.add(Pair("property_verified", propertyVerified))
        params.add(Pair("property_checker", generateChecker()))
        // A missing redirection source is reported as the text "undefined" rather than null.
        params.add(Pair("redirection_source", redirectionSource ?: "undefined"))
        params.add(Pair("source_page", sourcePage))
        params.add(Pair("source_property", sourceProperty))
        params.add(Pair("is_booking", isBooking))
        params.add(Pair("is_promoted", isPromoted))
        params.add(Pair("is_premium", isPremium))
        params.add(Pair("is_mamirooms", isMamirooms))
        params.add(Pair("is_many_kos_types", isManyKosTypes))
        params.add(Pair("is_no_availability", isNoAvailability))
        params.add(Pair("interface", "mobile-android"))
        // Zero ids are treated as absent, so userId 0 is sent as null while 42 is sent as 42.
        params.add(Pair("user_id", userId?.takeIf { it != 0 }))
        params.add(Pair("owner_id", ownerId?.takeIf { it != 0 }))
        params.add(Pair("is_owner", isOwner))
        // Sends the raw flag, so it is null if setIsUserTesting was never called, unlike
        // isUserTesting(), which reports false.
        params.add(Pair("is_user_testing", isUserTesting))
        params.add(Pair("goldplus_status", goldplusStatus?.takeIf { it.isNotBlank() }))
        params.add(Pair("lpl_criteria", lpl?.takeIf { it.isNotBlank() }))
        // The rate is sent as null when booking or acceptedRate is null or when its toInt() result
        // is 0.
        params.add(Pair("acceptance_rate", booking?.acceptedRate?.takeIf { it.toInt() != 0 }))
        params.add(Pair("avg_acceptance_time", averageAcceptanceTime))
        params.add(Pair("is_promo_ngebut", isFlashSale))
        params.add(Pair("level_name", levelName))
        // When booking is null, toTrackerDateTime receives a null receiver.
        params.add(Pair("active_booking_date",
            with(DateHelper) { booking?.activeFrom.toTrackerDateTime("yyyy-MM-dd HH:mm:ss") }))
        params.add(Pair("number_success_owner_trx", numberSuccessOwnerTrx))
        params.add(Pair("number_success_kos_trx", numberSuccessKosTrx))
        params.add(Pair("fomo_srp_label", getFomoLabel()))
        params.add(Pair("fomo_detail_label", getFomoDetailLabel()))
        params.add(Pair("is_inactive_owner_warning", isInactiveOwner))

        // Added last, so it follows all the fixed keys when present.
        if (isSlowResponseLabel == true) {
            params.add(Pair("slow_response_label", "Kurang Respons"))
        }
        // Writes a debug log only; it calls getFomoDetailLabel a second time and does not change
        // the list.
        logIfDebug("Check tracker {$fomoSrpLabel <> ${getFomoDetailLabel()}}")

        return params
    }

    // Treats a flag that was never set as false.
    @VisibleForTesting
    fun isUserTesting() = isUserTesting ?: false

    // Returns the same instance so the call can be chained, for example
    // setIsUserTesting(true).generateParams(). The flag is not a constructor property, so copy()
    // does not carry it over.
    fun setIsUserTesting(isValid: Boolean): PropertyDetailModel {
        isUserTesting = isValid
        return this
    }
}
