/*
 * Builds the flat attribute map for the waiting-list tracking events named in the companion
 * constants. It merges the session user's details, the property fields passed to the constructor
 * and the tenant's waiting-list contact into one map. generateParams reads the session, device id
 * and clock each time it runs, so its values reflect the moment of that call.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * paramPropertyName has no default, so every caller must pass it, though null is allowed;
 * paramPropertyId is the only var and can be changed after construction.
 */
class WaitingListBookingTrackerModel(
    var paramPropertyId: Int? = null,
    val paramPropertyCity: String? = null,
    val paramPropertySubdistrict: String? = null,
    val paramPropertyName: String?,
    val paramPropertyArea: String? = null,
    val paramTenantWaitingListName: String? = null,
    val paramTenantWaitingListPhone: String? = null
) {

    companion object {
        const val EVENT_WAITING_LIST_BUTTON_CLICKED = "[User] Waiting List Button Clicked"
        const val EVENT_WAITING_LIST_FORM_SUBMITTED = "[User] Waiting List Form Submitted"
        const val EVENT_WAITING_LIST_FORM_CLOSED = "[User] Waiting List Form Closed"
    }

    /**
     * Returns a new map on every call; null fields stay in the map as keys with null values
     * instead of being left out.
     */
    fun generateParams(): HashMap<String, Any?>{
        return HashMap<String, Any?>().apply {
            //default
            this["interface"] = "mobile-android"
            this["user_name"] = DormeLorSession.nameUser
            this["user_id"] = DormeLorSession.userId
            this["tenant_phone_number"] = DormeLorSession.phoneNumber
            this["user_email"] = DormeLorSession.emailRegister
            //property data
            this["property_id"] = paramPropertyId
            this["property_city"] = paramPropertyCity
            this["property_subdistrict"] = paramPropertySubdistrict
            this["property_name"] = paramPropertyName
            this["property_area"] = paramPropertyArea
            //waiting list
            this["tenant_wl_phone"] = paramTenantWaitingListPhone
            this["tenant_wl_name"] = paramTenantWaitingListName
            //else
            this["device_id"] = CoreTracking.getTrackingDeviceId()
            // The timestamp marks when the map is built, not when the model was created.
            this["timestamp"] = getDateTimeNowISO8601()
        }
    }
}
