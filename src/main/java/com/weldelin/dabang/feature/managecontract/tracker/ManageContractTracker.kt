/*
 * Builds analytics events for the owner's contract and tenant screens and hands each one to
 * CoreTracking.trackEvent. Each public method copies its arguments into a new HashMap keyed by the
 * ATTRIBUTE_ constants. Most methods also add fixed values such as the interface tag. The map is
 * then passed with one event-name constant. The object keeps no mutable state, so the methods can
 * be called in any order, and each call makes exactly one trackEvent call. Null arguments are
 * stored as null values rather than left out, and what happens to them afterwards is up to
 * CoreTracking.
 */
package com.weldelin.dabang.feature.managecontract.tracker

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object ManageContractTracker {
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_ID = "owner_id"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_NAME = "owner_name"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_EMAIL = "owner_email"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_PHONE_NUMBER = "owner_phone_number"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_ID = "property_id"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_NAME = "property_name"
    @VisibleForTesting
    const val ATTRIBUTE_CONTRACT_ID = "contract_id"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_TYPE = "property_type"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_CITY = "property_city"
    @VisibleForTesting
    const val ATTRIBUTE_IS_INTEREST = "is_interest"
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_RENT_TYPE = "property_rent_type"
    @VisibleForTesting
    const val ATTRIBUTE_REMINDER_SENT_ITEM = "reminder_sent_item"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_NAME = "tenant_name"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_ID = "tenant_id"
    @VisibleForTesting
    const val ATTRIBUTE_GOLD_PLUS_STATUS = "goldplus_status"
    @VisibleForTesting
    const val ATTRIBUTE_KOS_NAME = "kos_name"
    @VisibleForTesting
    const val ATTRIBUTE_NOT_CONNECTED_ACCOUNT_TENANT = "amount_tenant_not_connected_yet"
    @VisibleForTesting
    const val ATTRIBUTE_IS_EMPTY = "is_empty"
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_PHONE_NUMBER = "tenant_phone_num"
    @VisibleForTesting
    const val ATTRIBUTE_RESPONSE = "response"
    @VisibleForTesting
    const val ATTRIBUTE_FAIL_REASON = "fail_reason"
    @VisibleForTesting
    const val ATTRIBUTE_IS_LAMA_DURASI_CHANGED = "is_lama_durasi_changed"
    @VisibleForTesting
    const val ATTRIBUTE_IS_HARGA_SEWA_CHANGED = "is_harga_sewa_changed"
    /**
     * The key text ends in "biaya_lainnya_changed", which is longer than the constant name
     * suggests.
     */
    @VisibleForTesting
    const val ATTRIBUTE_IS_BIAYA_LAIN_CHANGED = "is_biaya_lainnya_changed"
    @VisibleForTesting
    const val ATTRIBUTE_IS_SET_AUTO_EXTEND = "is_set_autoextend"

    /**
     * This is used only by trackTenantListVisited, which sends it as the redirection source on
     * every call.
     */
    @VisibleForTesting
    const val FROM_OWNER_DASHBOARD = "owner_dashboard"
    /**
     * Every method except trackSelectOptionKost puts this under ATTRIBUTE_INTERFACE, so that event
     * is the only one sent without an interface value.
     */
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    /**
     * Event names are the second argument to trackEvent. Each tracking method below sends exactly
     * one of these.
     */
    @VisibleForTesting
    const val EDIT_CONTRACT_SUBMITTED = "[Owner] Ubah Kontrak - Submitted"
    @VisibleForTesting
    const val CHANGE_RENT_COUNT_SUBMITTED = "[Owner] Ubah Kontrak - Hitungan Sewa Submitted"
    @VisibleForTesting
    const val REMINDER_TENANT_CHECK_IN = "[Owner] PN - Reminder Tenant Check-in Submitted"
    @VisibleForTesting
    const val DETAIL_TENANT_VISITED = "[Owner] Detail Penyewa Visited"
    @VisibleForTesting
    const val DOWNLOAD_BIODATA_SUBMITTED = "[Owner] Download Biodata Penyewa Submitted"
    @VisibleForTesting
    const val CONFIRMED_PHONE_NUM_MODALS = "[Owner] Connect Kos Saya - Phone Num Modals Confirmed"
    @VisibleForTesting
    const val KOS_OPTION_CLICKED = "[Owner] List Penyewa - Kos Option Clicked"
    @VisibleForTesting
    const val EDIT_CONTRACT_VISITED = "[Owner] Ubah Kontrak Page Visited"
    @VisibleForTesting
    const val LIST_TENANT_VISITED = "[Owner] List Penyewa Visited"

    /**
     * This always sends nine keys. For example, a call with only context gives seven null values,
     * is_interest = false and interface = "mobile-android". isInterest is non-null with a false
     * default, so a missing value reads as false, not null.
     */
    fun trackChangeRentCountSubmitted(
        context: Context,
        ownerId: String? = null,
        ownerName: String? = null,
        ownerEmail: String? = null,
        ownerPhoneNumber: String? = null,
        propertyId: String? = null,
        propertyName: String? = null,
        goldPlusStatus: String? = null,
        isInterest: Boolean = false
    ) {
        // HashMap accepts null values, so every key is present even when its argument was not
        // given. A fresh map per call means no attributes leak between events.
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_OWNER_NAME] = ownerName
        attributes[ATTRIBUTE_OWNER_EMAIL] = ownerEmail
        attributes[ATTRIBUTE_OWNER_PHONE_NUMBER] = ownerPhoneNumber
        attributes[ATTRIBUTE_PROPERTY_ID] = propertyId
        attributes[ATTRIBUTE_PROPERTY_NAME] = propertyName
        attributes[ATTRIBUTE_GOLD_PLUS_STATUS] = goldPlusStatus
        attributes[ATTRIBUTE_IS_INTEREST] = isInterest
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, CHANGE_RENT_COUNT_SUBMITTED, attributes)
    }

    /**
     * The phoneNumber argument lands under the tenant phone key, not the owner phone key. response
     * is passed through as given.
     */
    fun trackConfirmedPhoneNumberModals(
        context: Context,
        ownerId: String? = null,
        contractId: String? = null,
        phoneNumber: String? = null,
        response: String? = null
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_CONTRACT_ID] = contractId
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_TENANT_PHONE_NUMBER] = phoneNumber
        attributes[ATTRIBUTE_RESPONSE] = response

        CoreTracking.trackEvent(context, CONFIRMED_PHONE_NUM_MODALS, attributes)
    }

    /**
     * isAutoExtend defaults to true while the three change flags default to false. A caller that
     * omits it reports is_set_autoextend = true.
     */
    fun trackEditContractSubmitted(
        context: Context,
        ownerId: String? = null,
        propertyId: String? = null,
        propertyName: String? = null,
        goldPlusStatus: String? = null,
        contractId: String? = null,
        isLamaDurasiChanged: Boolean = false,
        isHargaSewaChanged: Boolean = false,
        isBiayaLainnyaChanged: Boolean = false,
        isAutoExtend: Boolean = true
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_PROPERTY_ID] = propertyId
        attributes[ATTRIBUTE_PROPERTY_NAME] = propertyName
        attributes[ATTRIBUTE_GOLD_PLUS_STATUS] = goldPlusStatus
        attributes[ATTRIBUTE_CONTRACT_ID] = contractId
        // The three change flags are taken as given. This method does not compare old and new
        // contract values itself.
        attributes[ATTRIBUTE_IS_LAMA_DURASI_CHANGED] = isLamaDurasiChanged
        attributes[ATTRIBUTE_IS_HARGA_SEWA_CHANGED] = isHargaSewaChanged
        attributes[ATTRIBUTE_IS_BIAYA_LAIN_CHANGED] = isBiayaLainnyaChanged
        attributes[ATTRIBUTE_IS_SET_AUTO_EXTEND] = isAutoExtend
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, EDIT_CONTRACT_SUBMITTED, attributes)
    }

    /**
     * The redirection source here comes from the caller and may be null. trackTenantListVisited
     * fixes it instead.
     */
    fun trackEditContractVisited(
        context: Context,
        ownerId: String? = null,
        propertyId: String? = null,
        propertyName: String? = null,
        goldPlusStatus: String? = null,
        contractId: String? = null,
        redirectSource: String? = null
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_PROPERTY_ID] = propertyId
        attributes[ATTRIBUTE_PROPERTY_NAME] = propertyName
        attributes[ATTRIBUTE_GOLD_PLUS_STATUS] = goldPlusStatus
        attributes[ATTRIBUTE_CONTRACT_ID] = contractId
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectSource
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, EDIT_CONTRACT_VISITED, attributes)
    }

    /**
     * isEmpty and the count are nullable, so an unknown value stays null instead of becoming false
     * or 0. This event carries no interface key.
     */
    fun trackSelectOptionKost(
        context: Context,
        ownerId: String? = null,
        kosName: String? = null,
        valueOfNotConnectedTenant: Int? = null,
        isEmpty: Boolean? = null
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_KOS_NAME] = kosName
        attributes[ATTRIBUTE_NOT_CONNECTED_ACCOUNT_TENANT] = valueOfNotConnectedTenant
        attributes[ATTRIBUTE_IS_EMPTY] = isEmpty

        CoreTracking.trackEvent(context, KOS_OPTION_CLICKED, attributes)
    }

    /**
     * This sends no owner id, only owner name, email and phone. The property type goes under
     * property_type, whereas the reminder event uses property_rent_type for its type.
     */
    fun trackSubscribeDownloadBioData(
        context: Context,
        propertyType: String? = null,
        propertyId: String? = null,
        propertyCity: String? = null,
        propertyName: String? = null,
        ownerName: String? = null,
        ownerEmail: String? = null,
        ownerPhoneNumber: String? = null,
        isInterest: Boolean = false
    ) {
        // The order of puts has no effect, since HashMap keeps no insertion order.
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_PROPERTY_TYPE] = propertyType
        attributes[ATTRIBUTE_PROPERTY_CITY] = propertyCity
        attributes[ATTRIBUTE_PROPERTY_ID] = propertyId
        attributes[ATTRIBUTE_PROPERTY_NAME] = propertyName
        attributes[ATTRIBUTE_OWNER_NAME] = ownerName
        attributes[ATTRIBUTE_OWNER_EMAIL] = ownerEmail
        attributes[ATTRIBUTE_OWNER_PHONE_NUMBER] = ownerPhoneNumber
        attributes[ATTRIBUTE_IS_INTEREST] = isInterest
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, DOWNLOAD_BIODATA_SUBMITTED, attributes)
    }

    /**
     * This sends the same four owner fields as trackTenantListVisited. The difference is that the
     * redirection source is taken from the caller.
     */
    fun trackTenantDetailVisited(
        context: Context,
        ownerId: String? = null,
        ownerName: String? = null,
        ownerEmail: String? = null,
        ownerPhoneNumber: String? = null,
        redirectSource: String? = null
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_OWNER_NAME] = ownerName
        attributes[ATTRIBUTE_OWNER_EMAIL] = ownerEmail
        attributes[ATTRIBUTE_OWNER_PHONE_NUMBER] = ownerPhoneNumber
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectSource

        CoreTracking.trackEvent(context, DETAIL_TENANT_VISITED, attributes)
    }

    /**
     * The redirection source is always "owner_dashboard", whatever screen led here, because no
     * parameter can override it.
     */
    fun trackTenantListVisited(
        context: Context,
        ownerId: String? = null,
        ownerName: String? = null,
        ownerEmail: String? = null,
        ownerPhoneNumber: String? = null
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_OWNER_NAME] = ownerName
        attributes[ATTRIBUTE_OWNER_EMAIL] = ownerEmail
        attributes[ATTRIBUTE_OWNER_PHONE_NUMBER] = ownerPhoneNumber
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = FROM_OWNER_DASHBOARD
        CoreTracking.trackEvent(context, LIST_TENANT_VISITED, attributes)
    }

    /**
     * sentDate is stored under the reminder_sent_item key and propertyType under
     * property_rent_type. The parameter names differ from the keys, so check the mapping below
     * before renaming anything.
     */
    fun trackTenantReminderCheckInSubmitted(
        context: Context,
        propertyId: String? = null,
        propertyName: String? = null,
        propertyType: String? = null,
        sentDate: String? = null,
        tenantName: String? = null,
        tenantId: String? = null,
        ownerId: String? = null,
        failReason: String? = null,
        ownerName: String? = null,
        ) {
        val attributes = HashMap<String, Any?>()
        // This event also sends failReason and both tenant fields as given, with null for any that
        // were not supplied.
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_PROPERTY_ID] = propertyId
        attributes[ATTRIBUTE_PROPERTY_NAME] = propertyName
        attributes[ATTRIBUTE_PROPERTY_RENT_TYPE] = propertyType
        attributes[ATTRIBUTE_REMINDER_SENT_ITEM] = sentDate
        attributes[ATTRIBUTE_TENANT_NAME] = tenantName
        attributes[ATTRIBUTE_TENANT_ID] = tenantId
        attributes[ATTRIBUTE_OWNER_ID] = ownerId
        attributes[ATTRIBUTE_FAIL_REASON] = failReason
        attributes[ATTRIBUTE_OWNER_NAME] = ownerName
        CoreTracking.trackEvent(context, REMINDER_TENANT_CHECK_IN, attributes)
    }
}
