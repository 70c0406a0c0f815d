/*
 * Builds analytics payloads for owner dashboard interactions and passes each one to
 * CoreTracking.trackEvent under an event name. Most methods copy their owner arguments into a new
 * HashMap under the ATTRIBUTE_ keys, add the interface marker, and send it. No state is kept
 * between calls. A few methods differ: trackDashboardOwner takes the event name and extra
 * attributes from the caller, trackInfoUntukAndaClicked reads redirection_source out of a URL
 * query, and sendTracker builds its map from an OwnerAttributeModel through generateParams. Event
 * names come either from the string constants or from the nested Event enum, whose value is the
 * name that gets sent.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.OwnerAttributeModel

/**
 * Singleton with no mutable fields. Each method builds its own map per call, so calls share only
 * the constants and the Event enum.
 */
object OwnerDashboardTracker {

    /**
     * Every payload built here carries this under ATTRIBUTE_INTERFACE. Only trackDashboardOwner
     * lets a caller's extra map replace it.
     */
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    // generic dashboard
    @VisibleForTesting
    const val OD_MANAGE_TAB_BOOKING_CLICKED = "[Owner] OD Operasional Kos - Pengajuan Booking Clicked"
    /**
     * Sent by trackTenantListClicked, not by a method named after this constant.
     */
    @VisibleForTesting
    const val OD_TENANT_CLICKED = "[Owner] OD - Penyewa Clicked"

    // Manage Property
    @VisibleForTesting
    const val OD_ROOM_ALLOTMENT_CLICKED = "[Owner] OD Waktunya Mengelola Kos - Atur Ketersediaan Kamar Clicked"
    @VisibleForTesting
    const val OD_UPDATE_PRICE_CLICKED = "[Owner] OD Waktunya Mengelola Kos - Atur Harga Clicked"
    @VisibleForTesting
    const val OD_ADD_PROPERTY_CLICKED = "[Owner] OD Waktunya Mengelola Kos - Tambah Iklan Clicked"
    @VisibleForTesting
    const val OD_ADD_TENANT_CLICKED = "[Owner] OD Waktunya Mengelola Kos - Tambah Penyewa Clicked"
    @VisibleForTesting
    const val OD_MAMIHELP_CLICKED = "[Owner] OD Waktunya Mengelola Kos - Pusat Bantuan Clicked"
    /**
     * Sent by trackManageBookingClicked, which has no redirectionSource parameter, so its payload
     * never has a redirection_source key.
     */
    @VisibleForTesting
    const val OD_MANAGE_BOOKING_CLICKED = "[Owner] OD Waktunya Mengelola Kos - Daftar BBK Clicked"
    /**
     * Sent by trackManageSectionRegisterBbkClickedOBSquad, which does include redirection_source.
     * This sets it apart from OD_MANAGE_BOOKING_CLICKED above.
     */
    @VisibleForTesting
    const val OD_MANAGE_SECTION_REGISTER_BBK_CLICKED_OB_SQUAD = "[Owner] OD - Kelola Booking Clicked"

    // Manage Property tab
    @VisibleForTesting
    const val OD_MANAGE_PROPERTY_TAB_VIEWED = "[Owner] OD - Kelola Page Viewed"

    // Card Info untuk Anda
    @VisibleForTesting
    const val INFO_UNTUK_ANDA_CARD_CLICKED = "[Owner] OD Info untuk Anda - Card Clicked"

    // Profile section
    @VisibleForTesting
    const val OD_MAMIPOINT_CLICKED = "[Owner] OD Profile - MamiPoin Clicked"

    // OD Income
    @VisibleForTesting
    const val OD_INCOME_SELECT_MONTH_CLICKED = "[Owner] OD Pendapatan - Month Option Clicked"

    // OD Owner Property Section
    @VisibleForTesting
    const val OD_OWNER_PROPERTY_CLICKED = "[Owner] OD Properti Saya - Atur Clicked"

    // Tenant List
    @VisibleForTesting
    const val OD_TENANT_LIST_VISITED = "[Owner] List Penyewa Visited"

    // Attributes
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_ID = "owner_id"
    /**
     * Owner identity keys. Methods that take these arguments always put the key, even when the
     * value is null. generateParams fills all of them except owner_id.
     */
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_NAME = "owner_name"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_PHONE_NUMBER = "owner_phone_number"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_EMAIL = "owner_email"
    /**
     * Filled from a parameter named goldplusStatus, goldPlusStatus or GPStatus depending on the
     * method. Only trackInfoUntukAndaClicked requires it to be non-null.
     */
    @VisibleForTesting
    const val ATTRIBUTE_GOLDPLUS_STATUS = "goldplus_status"
    /**
     * The value is a nullable Boolean in most methods and non-null in trackDashboardOwner and
     * trackInfoUntukAndaClicked. generateParams turns a null into false.
     */
    @VisibleForTesting
    const val ATTRIBUTE_IS_PREMIUM = "is_premium"
    @VisibleForTesting
    const val ATTRIBUTE_IS_MAMIROOMS = "is_mamirooms"
    @VisibleForTesting
    const val ATTRIBUTE_IS_BOOKING = "is_booking"
    
    /**
     * Most methods take this as a plain argument. trackInfoUntukAndaClicked instead reads it from
     * the card URL's query and adds it only when non-blank.
     */
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    /**
     * Written only by trackMamipointClicked, as a Long.
     */
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_MAMIPOINT = "point_total"
    /**
     * Written only by trackInfoUntukAndaClicked. It holds the raw url argument, so the key is
     * present even when url is null or blank.
     */
    @VisibleForTesting
    const val ATTRIBUTE_URL_INFO = "url_info"
    /**
     * Added only by trackInfoUntukAndaClicked, and only for a non-blank cardType.
     */
    @VisibleForTesting
    const val ATTRIBUTE_CARD_TYPE = "card_type"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    /**
     * Added only by generateParams, and only when the model's directPage is non-blank.
     */
    @VisibleForTesting
    const val ATTRIBUTE_DIRECT_PAGE = "direct_page"

    /**
     * Every argument except context defaults to null. So trackOwnerPropertyClicked(context) still
     * sends the event, with eight owner keys mapped to null plus the interface key: nine entries.
     * There is no redirection_source key.
     */
    fun trackOwnerPropertyClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null
    ) {
        // Null arguments stay in the map as keys with null values. Nothing here filters them.
        // Whether they reach the backend depends on CoreTracking.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // The event name is fixed, so the only thing that varies between calls is the map
        // contents.
        CoreTracking.trackEvent(context, OD_OWNER_PROPERTY_CLICKED, params)
    }

    /** A dashboard action as its own event, with the owner's premium flag and any extra attributes. */
    fun trackDashboardOwner(context: Context, action: String, isPremium: Boolean, attribute: HashMap<String, Any>? = null) {
        // The two defaults go in first and putAll runs after them. A caller key with the same name
        // therefore wins: an attribute map holding "is_premium" to "yes" sends "yes" instead of
        // the Boolean. A null attribute leaves just the two entries.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        ).apply { attribute?.let { putAll(it) } }
        // The action string is sent verbatim as the event name. Callers can pass one of the
        // constants or an Event value, and nothing checks that it is non-empty.
        CoreTracking.trackEvent(context, action, params)
    }

    // Income Select Month Clicked
    fun trackIncomeSelectMonthClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Same eight owner keys as trackOwnerPropertyClicked plus redirection_source and
        // interface: ten entries, each present even when null.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_INCOME_SELECT_MONTH_CLICKED.
        CoreTracking.trackEvent(context, OD_INCOME_SELECT_MONTH_CLICKED, params)
    }

    // OD Manage Tab Booking Clicked
    fun trackManageTabBookingClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Same ten-entry layout as trackIncomeSelectMonthClicked. Only the event name differs.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // The event is OD_MANAGE_TAB_BOOKING_CLICKED, grouped with the generic dashboard constants
        // rather than the manage-property ones.
        CoreTracking.trackEvent(context, OD_MANAGE_TAB_BOOKING_CLICKED, params)
    }

    /**
     * Despite the method name, the event sent is OD_TENANT_CLICKED, not OD_TENANT_LIST_VISITED.
     */
    fun trackTenantListClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Ten entries, including redirection_source.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Event name from the generic dashboard group.
        CoreTracking.trackEvent(context, OD_TENANT_CLICKED, params)
    }

    // OD Manage Room Allotment
    fun trackRoomAllotmentClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null
    ) {
        // Nine entries: eight owner fields and interface.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_ROOM_ALLOTMENT_CLICKED.
        CoreTracking.trackEvent(context, OD_ROOM_ALLOTMENT_CLICKED, params)
    }

    // OD Update Price
    fun trackUpdatePriceClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null
    ) {
        // Same nine-entry layout as trackRoomAllotmentClicked.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_UPDATE_PRICE_CLICKED.
        CoreTracking.trackEvent(context, OD_UPDATE_PRICE_CLICKED, params)
    }

    // OD Add Property
    fun trackAddPropertyClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null
    ) {
        // Nine entries, with no redirection_source key.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_ADD_PROPERTY_CLICKED.
        CoreTracking.trackEvent(context, OD_ADD_PROPERTY_CLICKED, params)
    }

    // OD Add Tenant
    fun trackAddTenantClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Unlike room allotment, price and add property, this event carries redirection_source,
        // giving ten entries.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_ADD_TENANT_CLICKED.
        CoreTracking.trackEvent(context, OD_ADD_TENANT_CLICKED, params)
    }

    /**
     * The first of four methods whose event name comes from the Event enum rather than a string
     * constant. The payload layout is the same ten entries.
     */
    fun trackWaitingSectionContractClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Ten entries, each present even when null.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // The value property is the string actually sent. Renaming the enum entry leaves the event
        // name unchanged, but editing its value does not.
        CoreTracking.trackEvent(context, Event.OD_WAITING_CONTRACT_CLICKED.value, params)
    }

    /**
     * Same layout as trackWaitingSectionContractClicked. Only the Event entry differs.
     */
    fun trackWaitingSectionBookingClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Ten entries, including redirection_source.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Uses Event.OD_WAITING_BOOKING_CLICKED.value as the name.
        CoreTracking.trackEvent(context, Event.OD_WAITING_BOOKING_CLICKED.value, params)
    }

    /**
     * Same ten-entry layout. The name comes from the Event enum.
     */
    fun trackFinancialReportClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Ten entries, each present even when null.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Uses Event.OD_FINANCIAL_REPORT_CLICKED.value as the name.
        CoreTracking.trackEvent(context, Event.OD_FINANCIAL_REPORT_CLICKED.value, params)
    }

    /**
     * Same ten-entry layout. The name comes from the Event enum.
     */
    fun trackManageBillingClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Ten entries, including redirection_source.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Uses Event.OD_MANAGE_BILLING_CLICKED.value as the name.
        CoreTracking.trackEvent(context, Event.OD_MANAGE_BILLING_CLICKED.value, params)
    }

    /**
     * Same ten-entry layout. The name comes from a string constant, not the enum.
     */
    fun trackMamiHelpClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Ten entries, including redirection_source.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_MAMIHELP_CLICKED.
        CoreTracking.trackEvent(context, OD_MAMIHELP_CLICKED, params)
    }

    /**
     * No redirectionSource parameter, so nine entries are sent.
     */
    fun trackManageBookingClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null
    ) {
        // Nine entries: eight owner fields and interface.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_MANAGE_BOOKING_CLICKED.
        CoreTracking.trackEvent(context, OD_MANAGE_BOOKING_CLICKED, params)
    }

    /**
     * Ten entries, including redirection_source.
     */
    fun trackManageSectionRegisterBbkClickedOBSquad(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null
    ) {
        // Same ten-entry layout as the other redirection-aware methods.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_MANAGE_SECTION_REGISTER_BBK_CLICKED_OB_SQUAD.
        CoreTracking.trackEvent(context, OD_MANAGE_SECTION_REGISTER_BBK_CLICKED_OB_SQUAD, params)
    }

    /**
     * All four owner arguments are nullable but have no defaults, so every caller must pass each
     * one, even as null. The payload has only five keys: no owner id, email or flags.
     */
    fun trackManagePropertyTabViewed(
        context: Context,
        ownerName: String?,
        ownerPhoneNumber: String?,
        goldPlusStatus: String?,
        redirectionSource: String?
    ) {
        // Five entries. A null argument still produces its key.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_GOLDPLUS_STATUS to goldPlusStatus,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_MANAGE_PROPERTY_TAB_VIEWED.
        CoreTracking.trackEvent(context, OD_MANAGE_PROPERTY_TAB_VIEWED, params)
    }

    /**
     * ownerId, GPStatus and the three flags are non-null, so their keys always carry real values
     * here. Owner name, phone and email are not sent at all.
     */
    fun trackInfoUntukAndaClicked(
        context: Context,
        ownerId: Int,
        GPStatus: String,
        isPremium: Boolean,
        isMamiRooms: Boolean,
        isBooking: Boolean,
        url: String?,
        cardType: String? = null
    ) {
        // Starts as null so that a missing or blank url leaves redirection_source out of the
        // payload.
        var redirection_source: String? = null
        // Null, "" or whitespace-only urls skip parsing entirely.
        if (!url.isNullOrBlank()) {
            // The Intent only carries the parsed Uri. Its data is read straight back on the next
            // lines and the Intent is not sent anywhere.
            val intent = Intent()
            intent.data = Uri.parse(url)
            // getQueryParameter returns the decoded first value for the key, or null when the key
            // is absent. For a url ending in "?redirection_source=promo&redirection_source=other"
            // it yields "promo".
            redirection_source = intent.data?.getQueryParameter("redirection_source")
        }

        // Six base entries. url_info takes url as given, including null. The interface key is
        // added last, after the conditional keys.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_GOLDPLUS_STATUS to GPStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamiRooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_URL_INFO to url
        )

        // A present but empty parameter, as in "?redirection_source=", gives "" and is dropped
        // here. The key is then absent rather than empty.
        redirection_source?.takeIf { it.isNotBlank() }?.let {
            params[ATTRIBUTE_REDIRECTION_SOURCE] = it
        }

        // A null or blank cardType leaves card_type out of the payload.
        cardType?.takeIf { it.isNotBlank() }?.let {
            params[ATTRIBUTE_CARD_TYPE] = it
        }

        // None of the conditional keys share this name, so putting it last does not change the
        // result.
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        // Sent under INFO_UNTUK_ANDA_CARD_CLICKED.
        CoreTracking.trackEvent(context, INFO_UNTUK_ANDA_CARD_CLICKED, params)
    }

    /**
     * The only method that sends ATTRIBUTE_TOTAL_MAMIPOINT, which brings its map to eleven
     * entries.
     */
    fun trackMamipointClicked(
        context: Context,
        ownerId: Int? = null,
        ownerName: String? = null,
        ownerPhoneNumber: String? = null,
        ownerEmail: String? = null,
        goldplusStatus: String? = null,
        isPremium: Boolean? = null,
        isMamirooms: Boolean? = null,
        isBooking: Boolean? = null,
        redirectionSource: String? = null,
        pointTotal: Long? = null
    ) {
        // Eleven entries. point_total is a Long or null.
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_OWNER_ID to ownerId,
            ATTRIBUTE_OWNER_NAME to ownerName,
            ATTRIBUTE_OWNER_PHONE_NUMBER to ownerPhoneNumber,
            ATTRIBUTE_OWNER_EMAIL to ownerEmail,
            ATTRIBUTE_GOLDPLUS_STATUS to goldplusStatus,
            ATTRIBUTE_IS_PREMIUM to isPremium,
            ATTRIBUTE_IS_MAMIROOMS to isMamirooms,
            ATTRIBUTE_IS_BOOKING to isBooking,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_TOTAL_MAMIPOINT to pointTotal,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // Sent under OD_MAMIPOINT_CLICKED.
        CoreTracking.trackEvent(context, OD_MAMIPOINT_CLICKED, params)
    }

    /**
     * Maps an OwnerAttributeModel onto the shared keys for sendTracker. No owner_id entry is
     * produced.
     */
    @VisibleForTesting
    fun generateParams(ownerAttribute: OwnerAttributeModel): HashMap<String, Any?> {
        // Null flags become false. A model with isPremium null sends is_premium false, whereas the
        // argument-based methods would send null.
        return hashMapOf<String, Any?>().apply {
            put(ATTRIBUTE_OWNER_NAME, ownerAttribute.ownerName)
            put(ATTRIBUTE_OWNER_PHONE_NUMBER, ownerAttribute.ownerPhoneNumber)
            put(ATTRIBUTE_OWNER_EMAIL, ownerAttribute.ownerEmail)
            put(ATTRIBUTE_GOLDPLUS_STATUS, ownerAttribute.goldPlusStatus)
            put(ATTRIBUTE_IS_PREMIUM, ownerAttribute.isPremium ?: false)
            put(ATTRIBUTE_IS_MAMIROOMS, ownerAttribute.isMamirooms ?: false)
            put(ATTRIBUTE_IS_BOOKING, ownerAttribute.isBooking ?: false)
            put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
            // A blank directPage such as "  " leaves the key out. The value put is the same string
            // that was just checked.
            ownerAttribute.directPage?.takeIf { !it.isBlank() }?.let {
                put(ATTRIBUTE_DIRECT_PAGE, ownerAttribute.directPage)
            }
        }
    }

    /**
     * Sends any Event with a payload derived from the model. This is the only path in this file
     * for the four Event entries that have no dedicated method.
     */
    fun sendTracker(
        context: Context,
        event: Event,
        ownerAttributeModel: OwnerAttributeModel?
    ) {
        // A null model sends nothing and raises no error, so the caller gets no sign that the
        // event was skipped.
        ownerAttributeModel?.let {
            // event.value, not the enum name, becomes the event name.
            CoreTracking.trackEvent(context, event.value, generateParams(it))
        }
    }

    /**
     * Each entry's value is the literal event name passed to CoreTracking. The first four are used
     * by dedicated methods above.
     */
    enum class Event(val value: String) {
        OD_WAITING_BOOKING_CLICKED("[Owner] OD Ada yang Menunggu - Booking Menunggu Clicked"),
        OD_MANAGE_BILLING_CLICKED("[Owner] OD - Kelola Tagihan Clicked"),
        OD_WAITING_CONTRACT_CLICKED("[Owner] OD Ada yang Menunggu - Kontrak Sewa Menunggu Clicked"),
        OD_FINANCIAL_REPORT_CLICKED("[Owner] OD - Laporan Keuangan Clicked"),
        /**
         * These four entries have no dedicated method. In this file they reach CoreTracking only
         * through sendTracker or through trackDashboardOwner with their value.
         */
        OD_PROFILE_GOLD_PLUS_CLICKED("[Owner] OD Profile - Goldplus Clicked"),
        OD_KOS_REVIEW_CLICKED("[Owner] OD Penilaian Kos Anda - Kos Clicked"),
        OD_SEE_ALL_REVIEW_CLICKED("[Owner] OD Penilaian Kos Anda - Lihat Semua Ulasan Clicked"),
        OD_PROFILE_SECTION_CLICKED("[Owner] OD Profile - Profile Clicked"),
    }
}
