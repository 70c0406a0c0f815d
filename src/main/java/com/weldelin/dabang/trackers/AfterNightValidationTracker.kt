/*
 * Sends two booking analytics events, a calendar view and a time warning, through CoreTracking.
 * Each public track method passes its optional arguments by name to getDefaultParams, which builds
 * a new map under fixed snake_case keys. It then hands that map and the event's name constant to
 * sendTracker. The object holds only constants, so calls need no set order and share no state.
 */
package com.weldelin.dabang.trackers

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object AfterNightValidationTracker {

    const val VALUE_MOBILE_ANDROID = "mobile-android"

    const val FROM_PROPERTY_DETAIL = "property_detail"
    const val FROM_BOOKING_FORM = "booking_form"

    const val TRACK_BOOKING_CALENDAR_VIEWED = "[User] Booking - Calendar Viewed"
    const val TRACK_BOOKING_TIME_WARNING = "[User] Booking - Time Warning Executed"

    fun trackCalendarViewed(
        redirectSource: String? = null,
        userId: Int? = null,
        tenantGender: String? = null,
        tenantName: String? = null,
        propertyName: String? = null,
        propertyUpdatedAt: String? = null,
        propertyId: Int? = null,
        propertyType: String? = null,
        propertyCity: String? = null,
        propertySubDistrict: String? = null,
        goldPlusStatus: String? = null,
        isMamiRooms: Boolean? = null,
    ) {
        // Arguments are passed by name because this method lists them in a different order from
        // getDefaultParams, where redirectSource comes last. Passing them by position would put
        // values under the wrong keys.
        val params = getDefaultParams(
            userId = userId,
            tenantGender = tenantGender,
            tenantName = tenantName,
            propertyType = propertyType,
            propertyName = propertyName,
            propertyUpdatedAt = propertyUpdatedAt,
            propertyId = propertyId,
            propertyCity = propertyCity,
            propertySubDistrict = propertySubDistrict,
            goldPlusStatus = goldPlusStatus,
            isMamiRooms = isMamiRooms,
            redirectSource = redirectSource,
        )

        sendTracker(TRACK_BOOKING_CALENDAR_VIEWED, params)
    }

    fun trackTimeWarning(
        redirectSource: String? = null,
        userId: Int? = null,
        tenantGender: String? = null,
        tenantName: String? = null,
        propertyName: String? = null,
        propertyUpdatedAt: String? = null,
        propertyId: Int? = null,
        propertyType: String? = null,
        propertyCity: String? = null,
        propertySubDistrict: String? = null,
        goldPlusStatus: String? = null,
        isMamiRooms: Boolean? = null,
    ) {
        val params = getDefaultParams(
            userId = userId,
            tenantGender = tenantGender,
            tenantName = tenantName,
            propertyType = propertyType,
            propertyName = propertyName,
            propertyUpdatedAt = propertyUpdatedAt,
            propertyId = propertyId,
            propertyCity = propertyCity,
            propertySubDistrict = propertySubDistrict,
            goldPlusStatus = goldPlusStatus,
            isMamiRooms = isMamiRooms,
            redirectSource = redirectSource,
        )

        sendTracker(TRACK_BOOKING_TIME_WARNING, params)
    }


    /**
     * Every key is put even when its argument is null, so the map always holds thirteen entries.
     * For example, a call with only userId = 7 gives user_id 7, interface mobile-android and
     * eleven entries with null values.
     */
    fun getDefaultParams(
        userId: Int? = null,
        tenantGender: String? = null,
        tenantName: String? = null,
        propertyType: String? = null,
        propertyName: String? = null,
        propertyUpdatedAt: String? = null,
        propertyId: Int? = null,
        propertyCity: String? = null,
        propertySubDistrict: String? = null,
        goldPlusStatus: String? = null,
        isMamiRooms: Boolean? = null,
        redirectSource: String? = null,
    ) = HashMap<String, Any?>().apply {
        // This value is set directly rather than taken from an argument, so both events from this
        // object report the same interface value.
        put("interface", VALUE_MOBILE_ANDROID)
        put("user_id", userId)
        put("tenant_gender", tenantGender)
        put("tenant_name", tenantName)
        put("property_type", propertyType)
        put("property_name", propertyName)
        put("property_updated_at", propertyUpdatedAt)
        put("property_id", propertyId)
        // Here the argument names differ from the keys. propertyCity is stored under
        // property_area_city, and below, redirectSource is stored under redirection_source.
        put("property_area_city", propertyCity)
        put("property_area_subdistrict", propertySubDistrict)
        put("goldplus_status", goldPlusStatus)
        put("is_mamirooms", isMamiRooms)
        put("redirection_source", redirectSource)
    }

    /**
     * Both track methods send through this one method, which adds nothing to the map and passes it
     * unchanged to CoreTracking.trackEvent.
     */
    fun sendTracker(eventName: String, params: HashMap<String, Any?>) {
        CoreTracking.trackEvent(eventName, params)
    }
}
