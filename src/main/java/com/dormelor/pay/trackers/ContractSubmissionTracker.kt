/*
 * Sends owner analytics events for handling a new tenant: viewing the tenant detail, confirming
 * and rejecting. Each method takes mostly nullable, defaulted arguments and copies them into a
 * fresh HashMap under the shared ATTRIBUTE_ key constants. It passes that map, with an event-name
 * constant and the Context, to CoreTracking.trackEvent. Confirm and reject also convert the
 * registration date through the core DateHelper, imported as CoreDateHelper so it does not clash
 * with the com.dormelor.pay.helpers DateHelper that supplies the format constant. The object keeps
 * no mutable state, so calls need no particular order.
 */
package com.dormelor.pay.trackers

import android.content.Context

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.dormelor.pay.helpers.DateHelper
import com.weldelin.dabang.core.dabang.helpers.DateHelper as CoreDateHelper

object ContractSubmissionTracker {

    /**
     * Each of these three event names is passed by exactly one method below: detail, reject and
     * confirm respectively.
     */
    const val OWNER_DETAIL_NEW_TENANT_VISITED = "[Owner] DBET Tenant Options - Detail New Tenant Viewed"
    const val OWNER_REJECT_NEW_TENANT = "[Owner] DBET Tenant Options - Reject New Tenant"
    const val OWNER_CONFIRM_NEW_TENANT = "[Owner] DBET Tenant Options - Confirm New Tenant"

    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    /**
     * Both trackConfirmNewTenant and trackRejectNewTenant use these key constants, so renaming a
     * value here renames that attribute in every event that uses it.
     */
    const val ATTRIBUTE_INTERFACE = "interface"

    const val ATTRIBUTE_REGISTRATION_ID = "registration_id"
    const val ATTRIBUTE_PROPERTY_ID = "property_id"
    const val ATTRIBUTE_PROPERTY_TYPE = "property_type"
    const val ATTRIBUTE_PROPERTY_NAME = "property_name"
    const val ATTRIBUTE_PROPERTY_CITY = "property_city"
    const val ATTRIBUTE_TENANT_NAME = "tenant_name"
    const val ATTRIBUTE_TENANT_PHONE_NUMBER = "tenant_phone_number"
    const val ATTRIBUTE_DUE_DATE = "due_date"
    const val ATTRIBUTE_TENANT_ID_PHOTO = "tenant_id_photo"
    const val ATTRIBUTE_TENANT_GENDER = "tenant_gender"
    const val ATTRIBUTE_TENANT_JOB = "tenant_job"
    const val ATTRIBUTE_TENANT_EMAIL = "tenant_email"
    const val ATTRIBUTE_PROPERTY_RENT_TYPE = "property_rent_type"
    const val ATTRIBUTE_RENT_PRICE = "rent_price"
    const val ATTRIBUTE_OWNER_PHONE_NUMBER = "owner_phone_number"
    const val ATTRIBUTE_OWNER_EMAIL = "owner_email"
    const val ATTRIBUTE_REGISTRATION_DATE = "registration_date"
    const val ATTRIBUTE_CONFIRM_FROM = "confirm_from"
    const val ATTRIBUTE_GOLDPLUS_STATUS = "goldplus_status"
    const val ATTRIBUTE_IS_MAMIROOMS = "is_mamirooms"
    const val ATTRIBUTE_IS_RENT_PRICE_OWNER = "is_rent_price_owner"
    const val ATTRIBUTE_REJECT_FROM = "reject_from"
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    const val ATTRIBUTE_OTHER_PRICE_NAME = "other_price_name"
    const val ATTRIBUTE_OTHER_PRICE = "other_price"
    const val ATTRIBUTE_OWNER_NAME = "owner_name"

    /**
     * trackConfirmNewTenant and trackRejectNewTenant always write this as property_type, whatever
     * their arguments. Neither method takes a property type parameter.
     */
    const val PROPERTY_TYPE_KOST = "kost"


    /**
     * Every argument after context has a default, so callers pass the fields they have by name.
     * Omitted nullable fields are still put as keys mapped to null. With the fixed property_type
     * added, the map always holds 23 entries.
     */
    fun trackConfirmNewTenant(
        context: Context,
        registrationId: String? = null,
        propertyId: String? = null,
        propertyName: String? = null,
        propertyCity: String? = null,
        tenantName: String? = null,
        tenantPhone: String? = null,
        dueDate: String? = null,
        tenantIdPhoto: String? = null,
        tenantGender: String? = null,
        tenantJob: String? = null,
        tenantEmail: String? = null,
        propertyRentType: String? = null,
        rentPrice: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        registrationDate: String? = null,
        confirmFrom: String? = null,
        otherPriceName: List<String> =ArrayList(),
        otherPrice: List<Int> = ArrayList(),
        goldplusStatus: String? = null,
        isMamirooms: Boolean? = null,
        isRentPriceOwner: Boolean? = null
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_CONFIRM_NEW_TENANT,
            HashMap<String, Any?>().apply {
                put(ATTRIBUTE_REGISTRATION_ID, registrationId)
                put(ATTRIBUTE_PROPERTY_ID, propertyId)
                put(ATTRIBUTE_PROPERTY_TYPE, PROPERTY_TYPE_KOST)
                put(ATTRIBUTE_PROPERTY_NAME, propertyName)
                put(ATTRIBUTE_PROPERTY_CITY, propertyCity)
                put(ATTRIBUTE_TENANT_NAME, tenantName)
                put(ATTRIBUTE_TENANT_PHONE_NUMBER, tenantPhone)
                put(ATTRIBUTE_DUE_DATE, dueDate)
                put(ATTRIBUTE_TENANT_ID_PHOTO, tenantIdPhoto)
                put(ATTRIBUTE_TENANT_GENDER, tenantGender)
                put(ATTRIBUTE_TENANT_JOB, tenantJob)
                put(ATTRIBUTE_TENANT_EMAIL, tenantEmail)
                put(ATTRIBUTE_PROPERTY_RENT_TYPE, propertyRentType)
                put(ATTRIBUTE_RENT_PRICE, rentPrice)
                put(ATTRIBUTE_OWNER_PHONE_NUMBER, ownerPhoneNumber)
                put(ATTRIBUTE_OWNER_EMAIL, ownerEmail)
                // registrationDate is a nullable String called without a safe call, so
                // toTrackerDateTime must accept a null receiver. with(CoreDateHelper) makes
                // CoreDateHelper the implicit receiver for that call. The output uses
                // DateHelper.DATE_FORMAT_ISO_MOENGAGE, and the converted value, not the raw
                // string, is what gets put.
                put(ATTRIBUTE_REGISTRATION_DATE, with(CoreDateHelper) { registrationDate.toTrackerDateTime(DateHelper.DATE_FORMAT_ISO_MOENGAGE) })
                put(ATTRIBUTE_CONFIRM_FROM, confirmFrom)
                // otherPriceName and otherPrice default to new empty ArrayLists, so when omitted
                // these attributes are empty lists rather than null. Each list is put whole as a
                // single value.
                put(ATTRIBUTE_OTHER_PRICE_NAME, otherPriceName)
                put(ATTRIBUTE_OTHER_PRICE, otherPrice)
                put(ATTRIBUTE_GOLDPLUS_STATUS, goldplusStatus)
                put(ATTRIBUTE_IS_MAMIROOMS, isMamirooms)
                put(ATTRIBUTE_IS_RENT_PRICE_OWNER, isRentPriceOwner)
            }
        )
    }


    /**
     * Of the three events in this object, only this one puts the interface attribute. It carries
     * owner fields and the redirection source but no tenant fields, and every argument may be
     * omitted.
     */
    fun trackDetailNewTenantVisited(
        context: Context,
        ownerName: String? = null,
        ownerEmail: String? = null,
        ownerPhoneNumber: String? = null,
        redirectionSource: String? = null
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_DETAIL_NEW_TENANT_VISITED,
            HashMap<String, Any?>().apply {
                put(ATTRIBUTE_OWNER_NAME, ownerName)
                put(ATTRIBUTE_OWNER_EMAIL, ownerEmail)
                put(ATTRIBUTE_OWNER_PHONE_NUMBER, ownerPhoneNumber)
                put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
                put(ATTRIBUTE_REDIRECTION_SOURCE, redirectionSource)
            }
        )

    }

    /**
     * Shares the registration date conversion and the fixed property type with
     * trackConfirmNewTenant but builds 15 entries. It has reject_from instead of confirm_from,
     * adds owner_name, and has no price, due date, city or property name fields.
     */
    fun trackRejectNewTenant(
        context: Context,
        goldplusStatus: String? = null,
        isMamirooms: Boolean? = null,
        tenantJob: String? = null,
        tenantName: String? = null,
        tenantPhone: String? = null,
        tenantEmail: String? = null,
        tenantGender: String? = null,
        propertyId: String? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        registrationId: String? = null,
        registrationDate: String? = null,
        rejectFrom: String? = null
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_REJECT_NEW_TENANT,
            HashMap<String, Any?>().apply {
                put(ATTRIBUTE_PROPERTY_TYPE, PROPERTY_TYPE_KOST)
                put(ATTRIBUTE_GOLDPLUS_STATUS, goldplusStatus)
                put(ATTRIBUTE_IS_MAMIROOMS, isMamirooms)
                put(ATTRIBUTE_TENANT_JOB, tenantJob)
                put(ATTRIBUTE_TENANT_NAME, tenantName)
                put(ATTRIBUTE_TENANT_PHONE_NUMBER, tenantPhone)
                put(ATTRIBUTE_TENANT_EMAIL, tenantEmail)
                put(ATTRIBUTE_TENANT_GENDER, tenantGender)
                put(ATTRIBUTE_PROPERTY_ID, propertyId)
                put(ATTRIBUTE_OWNER_NAME, ownerName)
                put(ATTRIBUTE_OWNER_PHONE_NUMBER, ownerPhoneNumber)
                put(ATTRIBUTE_OWNER_EMAIL, ownerEmail)
                put(ATTRIBUTE_REGISTRATION_ID, registrationId)
                // Same conversion and format as in trackConfirmNewTenant, so for the same input
                // string both events carry the same registration_date value.
                put(ATTRIBUTE_REGISTRATION_DATE, with(CoreDateHelper) { registrationDate.toTrackerDateTime(DateHelper.DATE_FORMAT_ISO_MOENGAGE) })
                put(ATTRIBUTE_REJECT_FROM, rejectFrom)
            }
        )
    }

}
