/*
 * Builds analytics parameters and sends booking, banner and booking-warning events through
 * CoreTracking. The companion's generateDefaultTrackParam yields an ordered list of key-value
 * pairs that can be handed to trackGenderPopUpBooking, while the other methods build their own map
 * or take parameters from a model. The class holds no state, so every call is independent of
 * earlier ones.
 */
package com.weldelin.dabang.feature.base.trackers

import android.content.Context
import com.weldelin.dabang.feature.base.models.ClickBookingModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.GeneralEventName
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent

class TrackingHelper {
    companion object {
        /**
         * Always starts with the interface and property type entries, then adds each non-null
         * argument in a fixed order that differs from the parameter order; for example propertyId
         * = 5 with all else null yields interface, property_type, property_id = 5. A fresh list is
         * built on each call.
         */
        fun generateDefaultTrackParam(
            userId: Int? = null,
            propertyId: Int? = null,
            propertyName: String? = null,
            tenantGender: String? = null,
            city: String? = null,
            subdistrict: String? = null,
            propertyGender: String? = null,
        ): ArrayList<Pair<String, Any>> {
            val result = ArrayList<Pair<String, Any>>()

            result.add(Pair("interface", "mobile-android"))
            result.add(Pair("property_type", "kost"))

            if (propertyId != null)
                result.add(Pair("property_id", propertyId))
            if (propertyName != null)
                result.add(Pair("property_name", propertyName))
            if (city != null)
                result.add(Pair("property_city", city))
            if (subdistrict != null)
                result.add(Pair("property_subdistrict", subdistrict))
            if (propertyGender != null)
                result.add(Pair("property_gender", propertyGender))
            if (userId != null)
                result.add(Pair("user_id", userId))
            if (tenantGender != null)
                result.add(Pair("tenant_gender", tenantGender))
            return result
        }
    }

    fun trackBannerClick(
        context: Context,
        title: String,
        position: Int,
        isUserLoggedIn: Boolean,
        isOwner: Boolean
    ) {
        val map = HashMap<String, Any>()

        map["banner_name"] = title
        map["banner_order"] = position

        // is_owner is sent only for logged-in users, so a guest's event carries just banner_name
        // and banner_order.
        if (isUserLoggedIn)
            map["is_owner"] = isOwner

        CoreTracking.trackEvent(context, GeneralEventName.BANNER_CLICK.event, map)
    }

    fun trackGenderPopUpBooking(context: Context, defaultTracker: ArrayList<Pair<String, Any>>) {
        // The list goes straight to CoreTracking, for instance one produced by
        // generateDefaultTrackParam.
        CoreTracking.trackEvent(context, TrackingEvent.SHOW_GENDER_POPUP_BOOKING, defaultTracker)
    }

    fun trackUserClickBooking(context: Context, clickBookingModel: ClickBookingModel) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.USER_CLICK_BOOKING,
            clickBookingModel.generateParams()
        )
    }

    /**
     * The booking-time warning of the check-in calendar, with the property's level and last update.
     */
    fun trackClickWarningAlertBooking(context: Context, propertySource: String?, updatedAt: String?) {
        // Unlike generateDefaultTrackParam, a null source or update time is kept in the map as a
        // key with a null value instead of being left out.
        CoreTracking.trackEvent(
            context,
            AfterNightValidationTracker.TRACK_BOOKING_TIME_WARNING,
            hashMapOf<String, Any?>(
                "interface" to AfterNightValidationTracker.VALUE_MOBILE_ANDROID,
                "property_source" to propertySource,
                "property_updated_at" to updatedAt
            )
        )
    }
}
