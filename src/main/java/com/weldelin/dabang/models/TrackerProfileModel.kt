/*
 * Holds the profile values for user-profile tracking events and turns them into an event parameter
 * map. Callers set whichever fields apply, possibly through the constructor, then call
 * generateParams. The companion holds the event names and a fixed string.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class TrackerProfileModel (
        var paramRedirectionSource: String? = null,
        var paramIsOwner: Boolean? = null,
        var paramUpdateFrom: String? = null,
        var paramUserId: Int? = null,
        var paramTenantWorkPlace: String? = null,
        var paramTenantJob: String? = null,
        var paramTenantPhone: String? = null,
        var paramTenantName: String? = null,
        var paramEmail: String? = null,
        var paramGender: String? = null,
        var paramBirthday: String? = null,
        var paramMaritalStatus: String? = null,
        var paramLastEducation: String? = null,
        var paramTenantCity: String? = null,
        var paramPhoneAdditional: String? = null,
        var paramIsVerifyPhoneNumber: Boolean? = null,
        var paramIsVerifyEmail: Boolean? = null,
        var paramIsVerifyIdentity: Boolean? = null
) {
    companion object {
        const val EVENT_TRACKER_EDIT_PROFILE_VISITED = "[User] Edit Profile Page Visited"
        const val EVENT_TRACKER_EDIT_PROFILE_UPDATED = "[User] Profile Updated"
        const val EVENT_TRACKER_EDIT_PROFILE_BACK_ACTION = "[User] Edit Profile - Back or Cancel Clicked"

        const val UPDATE_FROM_STATIC_VALUE = "user profile"
    }

    /**
     * Builds a new map on every call, so later changes to the fields do not affect maps already
     * returned. An unset field is still written with a null value, so every key is always present;
     * for example, a model with only paramUserId = 5 yields user_id = 5 and null for the other
     * profile keys.
     */
    fun generateParams() : HashMap<String, Any?> {
        // The interface entry is seeded first and never overwritten by the puts that follow.
        val map = hashMapOf<String, Any?>("interface" to "mobile-android")
        // Map keys differ from the field names in places: paramTenantPhone goes to
        // tenant_phone_number, paramEmail to user_email and paramIsVerifyIdentity to
        // is_verify_identity_card.
        map?.put("is_owner", paramIsOwner)
        map?.put("user_id", paramUserId)
        map?.put("redirection_source", paramRedirectionSource)
        map?.put("update_from", paramUpdateFrom)
        map?.put("tenant_work_place", paramTenantWorkPlace)
        map?.put("tenant_job", paramTenantJob)
        map?.put("tenant_name", paramTenantName)
        map?.put("tenant_phone_number", paramTenantPhone)
        map?.put("user_email", paramEmail)
        map?.put("tenant_gender", paramGender)
        map?.put("tenant_birthday", paramBirthday)
        map?.put("tenant_marital_status", paramMaritalStatus)
        map?.put("tenant_last_education", paramLastEducation)
        map?.put("tenant_city", paramTenantCity)
        map?.put("tenant_phone_additional", paramPhoneAdditional)
        map?.put("is_verify_phone_number", paramIsVerifyPhoneNumber)
        map?.put("is_verify_email", paramIsVerifyEmail)
        map?.put("is_verify_identity_card", paramIsVerifyIdentity)
        return map
    }
}
