/*
 * Reports two booking analytics events, a calendar view and a time warning, through
 * CoreTracking.trackEvent, and both carry the same tenant and property attributes. Each public
 * track method passes its arguments by name into getDefaultParams, which builds a new map. It then
 * hands that map and its event-name constant to sendTracker. Nothing is stored between calls, so
 * the methods can be called in any order and as often as needed. Arguments left out default to
 * null and still show up as keys with null values.
 */
package com.weldelin.dabang.feature.base.trackers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.tracker.CoreTracking

import java.util.HashMap

object AfterNightValidationTracker {

    // Booking After Night Section
    const val TRACK_BOOKING_CALENDAR_VIEWED = "[User] Booking - Calendar Viewed"
    const val TRACK_BOOKING_TIME_WARNING = "[User] Booking - Time Warning Executed"

    // Source
    const val FROM_BOOKING_FORM = "booking_form"
    const val FROM_PROPERTY_DETAIL = "property_detail"

    // Default Value
    const val VALUE_MOBILE_ANDROID = "mobile-android"

    /**
     * The returned map always has 13 keys: "interface" plus one key per parameter. A null argument
     * is stored as a null value rather than left out. "interface" is fixed to VALUE_MOBILE_ANDROID
     * and no caller can change it. Several keys differ from their parameter names, for example
     * propertyCity is sent as "property_area_city" and redirectSource as "redirection_source".
     */
    @VisibleForTesting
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
        redirectSource: String? = null
    ): HashMap<String, Any?> {
        // Uses hashMapOf, so each call returns a new mutable map and callers never share one
        // payload.
        return hashMapOf<String, Any?>(
            "interface" to VALUE_MOBILE_ANDROID,
            "user_id" to userId,
            "tenant_gender" to tenantGender,
            "tenant_name" to tenantName,
            "property_type" to propertyType,
            "property_name" to propertyName,
            "property_updated_at" to propertyUpdatedAt,
            "property_id" to propertyId,
            "property_area_city" to propertyCity,
            "property_area_subdistrict" to propertySubDistrict,
            "goldplus_status" to goldPlusStatus,
            "is_mamirooms" to isMamiRooms,
            "redirection_source" to redirectSource,
        )
    }

    /**
     * Both public track methods reach CoreTracking.trackEvent only through this method, so one
     * change here affects both events.
     */
    @VisibleForTesting
    fun sendTracker(context: Context, eventName: String, params: HashMap<String, Any?>) {
        CoreTracking.trackEvent(
            context,
            eventName,
            params
        )
    }
    
    /**
     * redirectSource comes first here but last in getDefaultParams, and propertyType sits in a
     * different place too. That is why the call below uses named arguments. Passing them by
     * position would put values under the wrong keys.
     */
    fun trackCalendarViewed(
        context: Context,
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
        isMamiRooms: Boolean? = null
    ) {
        sendTracker(
            context,
            TRACK_BOOKING_CALENDAR_VIEWED,
            getDefaultParams(
                userId = userId,
                tenantGender = tenantGender,
                tenantName = tenantName,
                propertyName = propertyName,
                propertyUpdatedAt = propertyUpdatedAt,
                propertyId = propertyId,
                propertyType = propertyType,
                propertyCity = propertyCity,
                propertySubDistrict = propertySubDistrict,
                goldPlusStatus = goldPlusStatus,
                isMamiRooms = isMamiRooms,
                redirectSource = redirectSource
            )
        )
    }

    /**
     * Builds the same payload as trackCalendarViewed and differs only in the event name. Any key
     * added to getDefaultParams therefore reaches both events.
     */
    fun trackTimeWarning(
        context: Context,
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
        isMamiRooms: Boolean? = null
    ) {
        sendTracker(
            context,
            TRACK_BOOKING_TIME_WARNING,
            getDefaultParams(
                userId = userId,
                tenantGender = tenantGender,
                tenantName = tenantName,
                propertyName = propertyName,
                propertyUpdatedAt = propertyUpdatedAt,
                propertyId = propertyId,
                propertyType = propertyType,
                propertyCity = propertyCity,
                propertySubDistrict = propertySubDistrict,
                goldPlusStatus = goldPlusStatus,
                isMamiRooms = isMamiRooms,
                redirectSource = redirectSource
            )
        )
    }


}
