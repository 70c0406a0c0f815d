/*
 * Builds analytics event payloads for the tenant's "Kos Saya" screens and passes each one to
 * CoreTracking.trackEvent with the caller's Context. Each public method creates a new HashMap,
 * puts "interface" = "mobile-android", copies its arguments under fixed string keys, and fires one
 * event named by a constant. The object holds only constants and no mutable state, so its methods
 * can be called in any order and from any screen. Nullable arguments are stored as explicit null
 * entries, not left out, so how a missing value shows up depends on CoreTracking.
 */
package com.weldelin.dabang.feature.myKos.tracker

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import java.util.HashMap

object MyKosTracker {
    /**
     * Attribute keys are sent as written, so changing a string renames the reported attribute.
     * Several of these keys have the same string as a KEY_ constant below, for example
     * "tenant_name", "property_id", "owner_id" and "interface". Either constant therefore writes
     * the same map entry.
     */
    const val ATTRIBUTE_CONTEXT = "context"
    const val ATTRIBUTE_BOOKING_STATUS = "booking_status"
    const val ATTRIBUTE_BOOKING_ID = "booking_id"
    const val ATTRIBUTE_TENANT_ID = "tenant_id"
    const val ATTRIBUTE_CONTRACT_ID = "contract_id"
    const val ATTRIBUTE_OWNER_ID = "owner_id"
    const val ATTRIBUTE_PROPERTY_ID = "property_id"
    const val ATTRIBUTE_GOLD_PLUS_STATUS = "goldplus_status"
    const val ATTRIBUTE_REQUEST_DATE = "request_date"
    const val ATTRIBUTE_BOOKING_CHECK_IN = "booking_checkin_time"
    const val ATTRIBUTE_TENANT_NAME = "tenant_name"
    const val ATTRIBUTE_PROPERTY_NAME = "property_name"
    const val ATTRIBUTE_PAYMENT_STATUS = "payment_status"
    const val ATTRIBUTE_PROPERTY_CITY = "property_city"
    const val ATTRIBUTE_INTERFACE = "interface"
    const val ATTRIBUTE_MENU_NAME = "menu_name"
    const val ATTRIBUTE_PROPERTY_RENT_TYPE = "property_rent_type"
    const val ATTRIBUTE_BOOKING_PERIOD = "booking_periode"
    const val ATTRIBUTE_CHECK_IN_STATUS = "checkin_status"
    const val ATTRIBUTE_IS_INTEREST = "is_interest"
    const val ATTRIBUTE_ACTIVE_TAB = "active_tab"
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    const val ATTRIBUTE_IS_REVIEWED = "is_reviewed"
    /**
     * The constant name and its string differ. The value is the Boolean isChatOwnerClicked from
     * sendTerminateContractModal.
     */
    const val ATTRIBUTE_IS_CHAT_OWNER = "is_hubungi_owner_clicked"

    /**
     * Every method in this object puts this value under the "interface" key before any other
     * entry.
     */
    const val VALUE_MOBILE_ANDROID = "mobile-android"
    /**
     * No method here reads these values or REDIRECT_SOURCE_FROM_BOTTOM_BAR. They only reach a
     * payload when a caller passes one in as an argument.
     */
    const val ATTRIBUTE_VALUE_FROM_MY_KOST = "kos saya"
    const val VALUE_ENABLE_CHECK_IN = "Need to checkin"
    const val VALUE_DISABLE_CHECK_IN = "Waiting for checkin"
    const val VALUE_PAID = "sudah dibayar"
    const val VALUE_UNPAID = "belum dibayar"

    const val REDIRECT_SOURCE_FROM_BOTTOM_BAR = "user profile"

    @VisibleForTesting
    const val KEY_USER_ID = "user_id"
    @VisibleForTesting
    const val KEY_TENANT_NAME= "tenant_name"
    @VisibleForTesting
    const val KEY_TENANT_PHONE = "tenant_phone_number"
    @VisibleForTesting
    const val KEY_TENANT_EMAIL = "tenant_email"
    @VisibleForTesting
    const val KEY_PROPERTY_ID = "property_id"
    @VisibleForTesting
    const val KEY_PROPERTY_NAME = "property_name"
    const val KEY_OWNER_ID = "owner_id"
    const val KEY_OWNER_PHONE = "owner_phone"
    const val KEY_INVOICE_ID = "invoice_id"
    @VisibleForTesting
    const val KEY_PROPERTY_RENT_TYPE = "property_rent_type"
    const val KEY_IS_MAMI_ROOMS = "is_mamirooms"
    @VisibleForTesting
    const val KEY_PROPERTY_CITY = "property_city"
    @VisibleForTesting
    const val KEY_PROPERTY_SUB_DISTRICT = "property_subdistrict"
    @VisibleForTesting
    const val KEY_PROPERTY_AREA = "property_area"
    @VisibleForTesting
    const val KEY_GOLD_PLUS_STATUS = "goldplus_status"
    const val KEY_INVOICE_CREATED_DATE = "invoice_created_date"
    const val KEY_INVOICE_SCHEDULE_DATE = "invoice_schedule_date"
    const val KEY_FUNNEL = "funnel_category"
    @VisibleForTesting
    const val KEY_POINT_TOTAL = "point_total"
    const val KEY_AMOUNT = "amount"
    @VisibleForTesting
    const val KEY_INTERFACE = "interface"
    @VisibleForTesting
    const val KEY_REDIRECTION_SOURCE = "redirection_source"
    /**
     * Event names go to trackEvent as written. Each one is used by exactly one method, for example
     * KEY_MY_KOS_VISITED by sendMyKosVisited.
     */
    const val KEY_MY_KOS_VISITED = "[User] Kost Saya Visited"
    const val KEY_MY_KOS_MENU_CLICK = "[User] Akitvitas Kos Saya Menu Clicked"
    @VisibleForTesting
    const val TRACK_PAY_BILL_MY_KOST_CLICKED = "[User] Tagihan Kos Saya - Bayar Button Clicked"
    const val KEY_FINISH_CONTRACT = "[User] Hentikan Kontrak Sewa Clicked"

    const val KEY_MY_KOS_BILLING = "[User] Tagihan Kos Saya Visited"
    const val KEY_MY_KOS_CONTRACT = "[User] Kontrak Kos Saya Visited"
    const val KEY_MY_KOS_HELP = "[User] Bantuan Kos Saya Visited"
    const val KEY_MY_KOS_FAKE_DOOR = "[User] Intereseted in Feature Modal Submitted"
    const val KEY_MY_KOS_TERMINATE_MODAL = "[User] Batalkan Sewa Modal Submitted"

    /**
     * Sends the visit event with 13 entries: interface plus the 12 arguments. bookingPeriod is
     * stored as an Int and contractId as a Long. With rentType = null, the map still holds
     * "property_rent_type" -> null.
     */
    fun sendMyKosVisited(
        context: Context,
        bookingStatus: String?,
        paymentStatus: String?,
        bookingPeriod: Int?,
        checkIn: String?,
        rentType: String?,
        bookingId: String?,
        tenantName: String?,
        requestDate: String?,
        propertyName: String?,
        propertyCity: String?,
        redirectionSource: String?,
        contractId: Long?
    ) {
        // A HashMap<String, Any?> accepts null values and keeps no insertion order, so the put
        // order below has no effect on the payload.
        val mapTracker = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_BOOKING_STATUS, bookingStatus)
            put(ATTRIBUTE_PAYMENT_STATUS, paymentStatus)
            put(ATTRIBUTE_BOOKING_PERIOD, bookingPeriod)
            put(ATTRIBUTE_BOOKING_CHECK_IN, checkIn)
            put(ATTRIBUTE_PROPERTY_RENT_TYPE, rentType)
            put(ATTRIBUTE_BOOKING_ID, bookingId)
            put(ATTRIBUTE_TENANT_NAME, tenantName)
            put(ATTRIBUTE_REQUEST_DATE, requestDate)
            put(ATTRIBUTE_PROPERTY_NAME, propertyName)
            put(ATTRIBUTE_PROPERTY_CITY, propertyCity)
            put(ATTRIBUTE_REDIRECTION_SOURCE, redirectionSource)
            put(ATTRIBUTE_CONTRACT_ID, contractId)
        }

        CoreTracking.trackEvent(context, KEY_MY_KOS_VISITED, mapTracker)
    }

    /**
     * Sends the menu click event with 8 entries. Menu name and booking status come from the caller
     * as given, and no check is made on their values.
     */
    fun sendMyKosMenuClick(
        context: Context,
        tenantId: Long?,
        ownerId: Long?,
        contractId: Long?,
        propertyId: Long?,
        bookingStatus: String?,
        menuName: String?,
        goldPlusStatus: String?
    ) {
        // The ID arguments stay Long here, the same as in the billing, contract, help and
        // fake-door events.
        val mapTracker = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_BOOKING_STATUS, bookingStatus)
            put(ATTRIBUTE_MENU_NAME, menuName)
            put(ATTRIBUTE_GOLD_PLUS_STATUS, goldPlusStatus)
            put(ATTRIBUTE_TENANT_ID, tenantId)
            put(ATTRIBUTE_CONTRACT_ID, contractId)
            put(ATTRIBUTE_PROPERTY_ID, propertyId)
            put(ATTRIBUTE_OWNER_ID, ownerId)
        }

        CoreTracking.trackEvent(context, KEY_MY_KOS_MENU_CLICK, mapTracker)
    }

    /**
     * Sends the pay-bill click event with 21 entries, all under KEY_ constants except "interface".
     * The IDs here are Int, not Long, so "owner_id" and "property_id" carry a different number
     * type than in sendMyKosMenuClick.
     */
    fun trackPayBill(
        context: Context,
        userId: Int?,
        tenantName: String?,
        tenantPhone: String?,
        tenantEmail: String?,
        ownerId: Int?,
        ownerPhone: String?,
        propertyId: Int?,
        propertyName: String?,
        propertyCity: String?,
        propertySubDistrict: String?,
        propertyArea: String?,
        pointTotal: Int?,
        propertyRentType: String?,
        isMamiRooms: Boolean?,
        goldPlusStatus: String?,
        invoiceId: Int?,
        invoiceCreatedDate: String?,
        invoiceScheduleDate: String?,
        amount: Int?,
        funnel: String?
    ) {
        val map = HashMap<String, Any?>().apply {
            // ATTRIBUTE_INTERFACE and KEY_INTERFACE hold the same string, so this entry is
            // identical to the one written by the other methods.
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(KEY_USER_ID, userId)
            put(KEY_TENANT_EMAIL, tenantEmail)
            put(KEY_OWNER_ID, ownerId)
            put(KEY_OWNER_PHONE, ownerPhone)
            // isMamiRooms is a nullable Boolean, so the entry can be true, false or null.
            put(KEY_IS_MAMI_ROOMS, isMamiRooms)
            put(KEY_PROPERTY_ID, propertyId)
            put(KEY_PROPERTY_NAME, propertyName)
            put(KEY_PROPERTY_CITY, propertyCity)
            put(KEY_PROPERTY_SUB_DISTRICT, propertySubDistrict)
            put(KEY_PROPERTY_RENT_TYPE, propertyRentType)
            put(KEY_GOLD_PLUS_STATUS, goldPlusStatus)
            put(KEY_TENANT_NAME, tenantName)
            put(KEY_TENANT_PHONE, tenantPhone)
            put(KEY_PROPERTY_AREA, propertyArea)
            put(KEY_INVOICE_ID, invoiceId)
            put(KEY_POINT_TOTAL, pointTotal)
            put(KEY_INVOICE_CREATED_DATE, invoiceCreatedDate)
            put(KEY_INVOICE_SCHEDULE_DATE, invoiceScheduleDate)
            put(KEY_AMOUNT, amount)
            put(KEY_FUNNEL, funnel)
        }

        // The event name comes from TRACK_PAY_BILL_MY_KOST_CLICKED, not from one of the
        // KEY_MY_KOS_ names.
        CoreTracking.trackEvent(context, TRACK_PAY_BILL_MY_KOST_CLICKED, map)
    }

    /**
     * Sends only two entries: interface and the non-null isReviewed flag. No IDs are attached to
     * this event.
     */
    fun sendTerminateContractTracker(context: Context, isReviewed: Boolean) {
        val mapTracker = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_IS_REVIEWED, isReviewed)
        }

        CoreTracking.trackEvent(context, KEY_FINISH_CONTRACT, mapTracker)
    }

    /**
     * Sends the billing-page event with 9 entries. tab is the only non-nullable String parameter,
     * so "active_tab" always holds a string.
     */
    fun sendMyKosBillingTracker(
        context: Context,
        tenantId: Long?,
        ownerId: Long?,
        contractId: Long?,
        propertyId: Long?,
        bookingStatus: String?,
        goldPlusStatus: String?,
        tab: String,
        redirectionSource: String?
    ) {
        val map = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_TENANT_ID, tenantId)
            put(ATTRIBUTE_CONTRACT_ID, contractId)
            put(ATTRIBUTE_OWNER_ID, ownerId)
            put(ATTRIBUTE_PROPERTY_ID, propertyId)
            put(ATTRIBUTE_GOLD_PLUS_STATUS, goldPlusStatus)
            put(ATTRIBUTE_BOOKING_STATUS, bookingStatus)
            // An empty string passed for tab is stored as it is. No default value is substituted.
            put(ATTRIBUTE_ACTIVE_TAB, tab)
            put(ATTRIBUTE_REDIRECTION_SOURCE, redirectionSource)
        }

        CoreTracking.trackEvent(context, KEY_MY_KOS_BILLING, map)
    }

    /**
     * Sends the contract-page event. Its 7 entries are the same keys as the billing event, minus
     * active tab and redirection source.
     */
    fun sendMyKosContractTracker(
        context: Context,
        tenantId: Long?,
        ownerId: Long?,
        contractId: Long?,
        propertyId: Long?,
        bookingStatus: String?,
        goldPlusStatus: String?
    ) {
        val mapTracker = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_TENANT_ID, tenantId)
            put(ATTRIBUTE_CONTRACT_ID, contractId)
            put(ATTRIBUTE_OWNER_ID, ownerId)
            put(ATTRIBUTE_PROPERTY_ID, propertyId)
            put(ATTRIBUTE_GOLD_PLUS_STATUS, goldPlusStatus)
            put(ATTRIBUTE_BOOKING_STATUS, bookingStatus)
        }

        CoreTracking.trackEvent(context, KEY_MY_KOS_CONTRACT, mapTracker)
    }

    /**
     * Sends the help-page event with only interface, tenant ID and contract ID.
     */
    fun sendMyKosHelp(
        context: Context,
        tenantId: Long?,
        contractId: Long?
    ) {
        val mapTracker = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_TENANT_ID, tenantId)
            put(ATTRIBUTE_CONTRACT_ID, contractId)
        }

        CoreTracking.trackEvent(context, KEY_MY_KOS_HELP, mapTracker)
    }

    /**
     * Sends the fake-door modal submission. contextString is a plain text value and is unrelated
     * to the Android Context parameter used for the trackEvent call.
     */
    fun sendFakeDoor(
        context: Context,
        tenantId: Long?,
        ownerId: Long?,
        contractId: Long?,
        propertyId: Long?,
        goldPlusStatus: String?,
        contextString: String?,
        isInterest: Boolean
    ) {
        val map = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_TENANT_ID, tenantId)
            put(ATTRIBUTE_CONTRACT_ID, contractId)
            put(ATTRIBUTE_OWNER_ID, ownerId)
            put(ATTRIBUTE_PROPERTY_ID, propertyId)
            put(ATTRIBUTE_GOLD_PLUS_STATUS, goldPlusStatus)
            // The contextString argument is stored under the key "context".
            put(ATTRIBUTE_CONTEXT, contextString)
            // isInterest is non-null, so this entry is always true or false.
            put(ATTRIBUTE_IS_INTEREST, isInterest)
        }

        CoreTracking.trackEvent(context, KEY_MY_KOS_FAKE_DOOR, map)
    }

    /**
     * Sends the terminate-contract modal event with 10 entries. bookingId is a Long here, while
     * sendMyKosVisited passes a String, so "booking_id" has a different value type in each event.
     */
    fun sendTerminateContractModal(
        context: Context,
        tenantId: Long?,
        ownerId: Long?,
        contractId: Long?,
        propertyId: Long?,
        bookingId: Long?,
        requestDate: String?,
        goldPlusStatus: String?,
        checkInStatus: String?,
        isChatOwnerClicked: Boolean
    ) {
        val map = HashMap<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, VALUE_MOBILE_ANDROID)
            put(ATTRIBUTE_TENANT_ID, tenantId)
            put(ATTRIBUTE_CONTRACT_ID, contractId)
            put(ATTRIBUTE_OWNER_ID, ownerId)
            put(ATTRIBUTE_PROPERTY_ID, propertyId)
            put(ATTRIBUTE_BOOKING_ID, bookingId)
            put(ATTRIBUTE_REQUEST_DATE, requestDate)
            put(ATTRIBUTE_GOLD_PLUS_STATUS, goldPlusStatus)
            // checkInStatus is taken as the caller gives it. VALUE_ENABLE_CHECK_IN and
            // VALUE_DISABLE_CHECK_IN are not applied here.
            put(ATTRIBUTE_CHECK_IN_STATUS, checkInStatus)
            put(ATTRIBUTE_IS_CHAT_OWNER, isChatOwnerClicked)
        }

        // This call fires one event per invocation. Calling the method twice sends two separate
        // events, with no deduplication.
        CoreTracking.trackEvent(context, KEY_MY_KOS_TERMINATE_MODAL, map)
    }
}
