package com.dormelor.pay.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking

/**
 * Central place to send tracker related to add new tenant
 */
object AddTenantTracker {
    /* Main key for tracker's event */
    const val KEY_TRACKER_DBET_TENANT_OPTIONS_CLICKED = "[Owner] DBET Tenant Options - Clicked"
    /**
     * Event names are sent verbatim to CoreTracking; renaming one splits its history under a new
     * event.
     */
    const val KEY_TRACKER_DBET_TENANT_OPTIONS_KOS_SELECTED = "[Owner] DBET Tenant Options - Kos selected"
    const val KEY_TRACKER_DBET_TENANT_OPTIONS_FORM_SETTING = "[Owner] DBET Tenant Options - Form Setting"
    const val KEY_TRACKER_DBET_TENANT_OPTIONS_SHARED = "[Owner] DBET Tenant Options - Shared"

    /* Key for tracker's attributes */
    const val KEY_TRACKER_ATTRIB_OWNER_EMAIL = "owner_email"
    const val KEY_TRACKER_ATTRIB_OWNER_NAME = "owner_name"
    const val KEY_TRACKER_ATTRIB_OWNER_PHONE = "owner_phone_number"
    const val KEY_TRACKER_ATTRIB_INTERFACE = "interface"
    const val KEY_TRACKER_ATTRIB_REDIR_SOURCE = "redirection_source"
    const val KEY_TRACKER_ATTRIB_SELECTED_PROP_CITY = "selected_property_city"
    const val KEY_TRACKER_ATTRIB_SELECTED_PROP_ID = "selected_property_id"
    const val KEY_TRACKER_ATTRIB_SELECTED_PROP_TYPE = "selected_property_type"
    const val KEY_TRACKER_ATTRIB_SELECTED_PROP_NAME = "selected_property_name"
    const val KEY_TRACKER_ATTRIB_SELECTED_PROP_SUBDISTRICT = "selected_property_subdistrict"
    const val KEY_TRACKER_ATTRIB_IS_DUE_DATE_MANDATORY = "is_due_date_mandatory"
    const val KEY_TRACKER_ATTRIB_IS_PHOTO_MANDATORY = "is_id_photo_mandatory"
    const val KEY_TRACKER_ATTRIB_DUE_DATE = "due_date"
    const val KEY_TRACKER_ATTRIB_KOS_LINK = "kos_link"

    /* Non attributes value entry constants */
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    const val PROPERTY_TYPE_KOST = "kost"

    /**
     * Track when the owner clicks an add tenant option
     *
     * @param context Android Context
     * @param ownerEmail String | Null
     * @param ownerName String | Null
     * @param ownerPhone String | Null
     * @param redirectionSource String | Null
     */
    fun trackAddTenantOptionClicked(
            context: Context,
            ownerEmail: String?,
            ownerName: String?,
            ownerPhone: String?,
            redirectionSource: String?
    ) {
        // Null values are kept as entries, so every attribute key is always present in the event.
        val attributes = hashMapOf<String, Any?>(KEY_TRACKER_ATTRIB_OWNER_EMAIL to ownerEmail)
        attributes[KEY_TRACKER_ATTRIB_OWNER_NAME] = ownerName
        attributes[KEY_TRACKER_ATTRIB_OWNER_PHONE] = ownerPhone
        // The interface value is fixed, so each event records the Android client regardless of the
        // caller's input.
        attributes[KEY_TRACKER_ATTRIB_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[KEY_TRACKER_ATTRIB_REDIR_SOURCE] = redirectionSource
        CoreTracking.trackEvent(context, KEY_TRACKER_DBET_TENANT_OPTIONS_CLICKED, attributes)
    }

    /**
     * Track when the owner selects a kos
     *
     * @param context Android Context
     * @param propertyCity String | Null
     * @param propertyId String | Null
     * @param propertyName String | Null
     * @param propertySubdistrict String | Null
     */
    fun trackKosSelected(
            context: Context,
            propertyCity: String?,
            propertyId: String?,
            propertyName: String?,
            propertySubdistrict: String?
    ) {
        // The interface attribute is seeded first, then the property fields follow in the same key
        // set trackShareLink uses.
        val attributes = hashMapOf<String, Any?>(
                KEY_TRACKER_ATTRIB_INTERFACE to MOBILE_ANDROID_INTERFACE
        )
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_CITY] = propertyCity
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_ID] = propertyId
        // Property type is always the kost constant; callers cannot report any other type.
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_TYPE] = PROPERTY_TYPE_KOST
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_NAME] = propertyName
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_SUBDISTRICT] = propertySubdistrict
        CoreTracking.trackEvent(context, KEY_TRACKER_DBET_TENANT_OPTIONS_KOS_SELECTED, attributes)
    }

    /**
     * Track when the Property Owner confirm the tenant's form setting
     *
     * @param context Android Context
     * @param isDueDateMandatory Boolean | Null
     * @param isPhotoMandatory Boolean | Null
     * @param dueDate String | Null
     */
    fun trackSetupForm(
            context: Context,
            isDueDateMandatory: Boolean?,
            isPhotoMandatory: Boolean?,
            dueDate: String?
    ) {
        // Booleans are stored boxed and may be null, so a missing setting is sent as null rather
        // than false.
        val attributes = hashMapOf<String, Any?>(
                KEY_TRACKER_ATTRIB_INTERFACE to MOBILE_ANDROID_INTERFACE
        )
        attributes[KEY_TRACKER_ATTRIB_IS_DUE_DATE_MANDATORY] = isDueDateMandatory
        attributes[KEY_TRACKER_ATTRIB_IS_PHOTO_MANDATORY] = isPhotoMandatory
        attributes[KEY_TRACKER_ATTRIB_DUE_DATE] = dueDate
        CoreTracking.trackEvent(context, KEY_TRACKER_DBET_TENANT_OPTIONS_FORM_SETTING, attributes)
    }

    /**
     * Track share link tenant form event
     *
     * @param context Android Context
     * @param propertyName String | Null
     * @param propertySubdistrict String | Null
     * @param propertyId String | Null
     * @param propertyCity String | Null
     * @param kosLink String | Null
     */
    fun trackShareLink(
            context: Context,
            propertyName: String?,
            propertySubdistrict: String?,
            propertyId: String?,
            propertyCity: String?,
            kosLink: String?
    ) {
        // Shares the selected-property keys with trackKosSelected so both events can be matched on
        // property id, name, city and subdistrict.
        val attributes = hashMapOf<String, Any?>(
                KEY_TRACKER_ATTRIB_INTERFACE to MOBILE_ANDROID_INTERFACE
        )
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_NAME] = propertyName
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_SUBDISTRICT] = propertySubdistrict
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_ID] = propertyId
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_TYPE] = PROPERTY_TYPE_KOST
        attributes[KEY_TRACKER_ATTRIB_SELECTED_PROP_CITY] = propertyCity
        // The link is sent as passed, with no check on its format.
        attributes[KEY_TRACKER_ATTRIB_KOS_LINK] = kosLink
        CoreTracking.trackEvent(context, KEY_TRACKER_DBET_TENANT_OPTIONS_SHARED, attributes)
    }
}
