/*
 * Sends analytics events about booking check-in and homepage actions through CoreTracking. Each
 * method builds a fresh HashMap, first sets the interface attribute to the Android constant, adds
 * its own arguments under the attribute-key constants and passes the map to
 * CoreTracking.trackEvent with one event-name constant. No state is kept between calls, so the
 * methods can run in any order.
 */
package com.weldelin.dabang.feature.myKos.tracker

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object BookingStatusTracker {
    /**
     * Event names given to CoreTracking.trackEvent; each one is sent by exactly one method below.
     */
    @VisibleForTesting
    const val USER_BOOKING_DETAIL_CHECK_IN_BUTTON_CLICKED = "[User] Checkin Button Clicked - Detail Pengajuan Sewa"
    @VisibleForTesting
    const val USER_BOOKING_DETAIL_CHECK_IN_SUCCESS = "[User] Checkin Confirm Modal"
    @VisibleForTesting
    const val HOME_PAGE_PAY_CLICKED = "[User] Bayar - Homepage Clicked"
    @VisibleForTesting
    const val BNB_VALUE_HOME_PAGE = "[User] BnB Value - Homepage Clicked"

    //attr
    @VisibleForTesting
    const val ATTRIBUTE_TENANT_ID = "tenant_id"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_PHONE = "owner_phonenumber"
    @VisibleForTesting
    const val ATTRIBUTE_BOOKING_ID = "booking_id"
    @VisibleForTesting
    const val ATTRIBUTE_CONTRACT_ID = "contract_id"
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_ID = "property_id"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_CITY = "property_city"
    @VisibleForTesting
    const val ATTRIBUTE_PROPERTY_SUB_DISTRICT = "property_subdistrict"
    @VisibleForTesting
    const val ATTRIBUTE_GOLD_PLUS_STATUS = "goldplus_status"
    @VisibleForTesting
    const val ATTRIBUTE_IS_MAMIROOMS = "is_mamirooms"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    @VisibleForTesting
    const val ATTRIBUTE_IS_VIEW_FACILITY = "is_facilities_clicked"
    @VisibleForTesting
    const val ATTRIBUTE_IS_VIEW_MAP = "is_map_clicked"
    @VisibleForTesting
    const val ATTRIBUTE_IS_VIEW_REFUND = "is_refundterms_clicked"
    @VisibleForTesting
    const val ATTRIBUTE_IS_VIEW_INVOICE = "is_paidinvoice_clicked"
    /**
     * Every method puts this under the interface key, so every event carries it.
     */
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    @VisibleForTesting
    const val ATTRIBUTE_COUNT_DOWN = "countdown_timestamp"
    @VisibleForTesting
    const val ATTRIBUTE_PAYMENT_TYPE = "payment_type"
    @VisibleForTesting
    const val ATTRIBUTE_PAYMENT_AMOUNT = "payment_amount"

    //other
    const val FROM_MY_KOS = "kos saya"
    /**
     * These source labels carry no VisibleForTesting mark, unlike the constants above, so lint
     * does not flag their use from other production code; nothing in this object reads them.
     */
    const val FROM_HOME_PAGE = "card checkin-homepage"
    const val REDIRECT_SOURCE_FROM_HOME_BNB = "homepage-bnbvalue"

    /**
     * Reports the check-in confirmation event. Nullable arguments are put in the map as they are,
     * so a null value still leaves its key in the map rather than omitting it.
     */
    fun trackCheckInSuccessStatus(
        context: Context,
        propertyId: Int?,
        propertyCity: String?,
        propertySubDistrict: String?,
        goldPlusStatus: String?,
        isMamiRooms: Boolean?,
        bookingId: Int?,
        contractId: Int?,
        tenantId: Int?,
        ownerPhone: String?
    ) {
        val map = HashMap<String, Any?>()
        map[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        map.put(ATTRIBUTE_TENANT_ID, tenantId)
        map.put(ATTRIBUTE_OWNER_PHONE, ownerPhone)
        map.put(ATTRIBUTE_BOOKING_ID, bookingId)
        map.put(ATTRIBUTE_CONTRACT_ID, contractId)
        map.put(ATTRIBUTE_PROPERTY_ID, propertyId)
        map.put(ATTRIBUTE_PROPERTY_CITY, propertyCity)
        map.put(ATTRIBUTE_PROPERTY_SUB_DISTRICT, propertySubDistrict)
        map.put(ATTRIBUTE_GOLD_PLUS_STATUS, goldPlusStatus)
        map.put(ATTRIBUTE_IS_MAMIROOMS, isMamiRooms)


        CoreTracking.trackEvent(context, USER_BOOKING_DETAIL_CHECK_IN_SUCCESS, map)
    }

    /**
     * Reports a tap on the check-in button in booking detail, with four flags for facilities, map,
     * refund terms and paid invoice; tenantId is non-null here and is always sent, even when it is
     * 0.
     */
    fun trackDetailBookingCheckInButtonClicked(
        context: Context,
        redirectionSource: String?,
        tenantId: Int,
        isViewFacility: Boolean,
        isViewMap: Boolean,
        isViewRefund: Boolean,
        isViewInvoice: Boolean
    ) {
        val map = HashMap<String, Any?>()
        map[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        map.put(ATTRIBUTE_REDIRECTION_SOURCE, redirectionSource)
        map.put(ATTRIBUTE_TENANT_ID, tenantId)
        map.put(ATTRIBUTE_IS_VIEW_FACILITY, isViewFacility)
        map.put(ATTRIBUTE_IS_VIEW_MAP, isViewMap)
        map.put(ATTRIBUTE_IS_VIEW_INVOICE, isViewInvoice)
        map.put(ATTRIBUTE_IS_VIEW_REFUND, isViewRefund)


        CoreTracking.trackEvent(context, USER_BOOKING_DETAIL_CHECK_IN_BUTTON_CLICKED, map)
    }

    fun trackHomePagePayClicked(context: Context, tenantId: Int, propertyId: String?, timer: String, type:String, amount:Long) {
        val map = HashMap<String, Any?>()
        map.put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        // A null property id goes out as an empty string, never as null.
        map.put(ATTRIBUTE_PROPERTY_ID, propertyId.orEmpty())
        map.put(ATTRIBUTE_COUNT_DOWN, timer)
        map.put(ATTRIBUTE_PAYMENT_TYPE, type)
        map.put(ATTRIBUTE_PAYMENT_AMOUNT, amount)
        // A tenantId of 0 leaves tenant_id out, so a call with 0 sends five attributes while a
        // call with 7 sends six.
        if (tenantId != 0)
            map.put(ATTRIBUTE_TENANT_ID, tenantId)

        CoreTracking.trackEvent(context, HOME_PAGE_PAY_CLICKED, map)
    }

    fun trackBnBHomePage(context: Context, tenantId: Int) {
        val map = HashMap<String, Any?>()
        map[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        // Same rule as the pay event: 0 omits tenant_id, leaving the interface attribute as the
        // only entry.
        if (tenantId != 0)
            map[ATTRIBUTE_TENANT_ID] = tenantId

        CoreTracking.trackEvent(context, BNB_VALUE_HOME_PAGE, map)
    }
}
