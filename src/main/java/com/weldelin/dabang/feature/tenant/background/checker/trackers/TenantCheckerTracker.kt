/*
 * Builds parameter maps for five tenant background checker analytics events and sends each through
 * CoreTracking.trackEvent. Four of the five tracking methods start from a fresh HashMap seeded by
 * getBaseParams, then add their own keys. trackPopupGPUpgradeClicked builds its owner fields by
 * hand instead. Every method sets interface to mobile-android before sending. Model fields are
 * read with safe calls, so a null TrackerModel still sends the same keys, mostly with null values.
 * The object holds no mutable state, so the methods can be called in any order.
 */
package com.weldelin.dabang.feature.tenant.background.checker.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.tenant.background.checker.models.TrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object TenantCheckerTracker {
    /**
     * Event names passed as the second argument to trackEvent; editing a string changes the event
     * name that is recorded, and tests can read these constants directly.
     */
    @VisibleForTesting const val PROFILE_VISITED = "[Owner] Tenant Background Checker - Profil Penyewa Visited"
    @VisibleForTesting const val CTA_BUTTON_CLICKED = "[Owner] Tenant Background Checker - CTA Button Clicked"
    @VisibleForTesting const val REPORT_CLICKED = "[Owner] Tenant Background Checker - Laporkan Clicked"
    @VisibleForTesting const val POP_UP_GP_UPGRADE_CLICKED = "[Owner] Tenant Background Checker - Pop Up GP Upgrade Clicked"
    @VisibleForTesting const val SEND_REPORT_CLICKED = "[Owner] Tenant Background Checker - Kirim Laporkan Pengguna Clicked"


    // Owner property
    @VisibleForTesting const val ATTRIBUTE_OWNER_ID = "owner_id"
    /**
     * Parameter keys written into the event maps; each key names a map entry, so renaming a value
     * changes what the tracking backend receives.
     */
    @VisibleForTesting const val ATTRIBUTE_PHONE_NUMBER = "phone_number"

    // Screen params
    @VisibleForTesting const val ATTRIBUTE_INTERFACE = "interface"

    // Attribute params
    @VisibleForTesting const val ATTRIBUTE_OWNER_BALANCE = "owner_balance"
    @VisibleForTesting const val ATTRIBUTE_ACTIVE_ADS = "active_ads"
    @VisibleForTesting const val ATTRIBUTE_GP_STATUS = "gp_status"
    @VisibleForTesting const val ATTRIBUTE_GOLD_PLUS_PERIOD = "gp_period"
    @VisibleForTesting const val ATTRIBUTE_GP1_PERIOD = "gp1_period"
    @VisibleForTesting const val ATTRIBUTE_GP1_REMAINING_DAYS = "gp1_remaining_days"
    @VisibleForTesting const val ATTRIBUTE_TENANT_ID = "tenant_id"
    @VisibleForTesting const val ATTRIBUTE_TENANT_NAME = "tenant_name"
    @VisibleForTesting const val ATTRIBUTE_TENANT_OCCUPATION = "tenant_occupation"
    @VisibleForTesting const val ATTRIBUTE_TOTAL_ACTIVE_CHAT = "total_active_chat"
    @VisibleForTesting const val ATTRIBUTE_TOTAL_BOOKING_PAID = "total_booking_paid"
    @VisibleForTesting const val ATTRIBUTE_TOTAL_SUBMIT_BOOKING = "total_submit_booking"
    @VisibleForTesting const val ATTRIBUTE_ON_TIME_PAYMENT_PERCENTAGE = "on_time_payment_percentage"
    @VisibleForTesting const val ATTRIBUTE_AVERAGE_BOOKING_DURATION = "average_booking_duration"
    @VisibleForTesting const val ATTRIBUTE_AVERAGE_NOMINAL_BOOKING = "average_nominal_booking"
    @VisibleForTesting const val ATTRIBUTE_TENANT_LOCATION = "tenant_location"
    @VisibleForTesting const val ATTRIBUTE_TENANT_KTP_STATUS = "tenant_ktp_status"
    @VisibleForTesting const val ATTRIBUTE_TENANT_JOIN_DATE = "tenant_join_date"
    @VisibleForTesting const val ATTRIBUTE_TENANT_REPORT_NUMBER = "tenant_report_number"
    @VisibleForTesting const val ATTRIBUTE_CRITERIA_LISTING_TYPE = "criteria_listing_type"
    @VisibleForTesting const val ATTRIBUTE_CRITERIA_PRICE_START_RANGE = "criteria_price_start_range"
    @VisibleForTesting const val ATTRIBUTE_CRITERIA_PRICE_END_RANGE = "criteria_price_end_range"
    @VisibleForTesting const val ATTRIBUTE_CRITERIA_FACILITY = "criteria_facility"
    @VisibleForTesting const val ATTRIBUTE_TENANT_SEARCH_KEYWORDS = "tenant_search_keywords"

    // Button params
    @VisibleForTesting const val ATTRIBUTE_CTA_CLICKED = "cta_text"

    // Report params
    @VisibleForTesting const val ATTRIBUTE_REPORT_REASON = "report_reason"
    @VisibleForTesting const val ATTRIBUTE_REPORT_DETAILS = "report_details"

    // Source params
    @VisibleForTesting const val MOBILE_ANDROID_INTERFACE = "mobile-android"


    // send event
    fun trackProfileVisited(context: Context, trackerModel: TrackerModel?) {
        // Sends the widest payload: the six base owner fields plus tenant statistics, tenant
        // profile data and search criteria, all copied unchanged from the model.
        val params = HashMap<String, Any?>()
        params.putAll(getBaseParams(trackerModel))
        params[ATTRIBUTE_TENANT_ID] = trackerModel?.tenantId
        params[ATTRIBUTE_TENANT_NAME] = trackerModel?.tenantName
        params[ATTRIBUTE_TENANT_OCCUPATION] = trackerModel?.tenantOccupation
        params[ATTRIBUTE_TOTAL_ACTIVE_CHAT] = trackerModel?.totalActiveChat
        params[ATTRIBUTE_TOTAL_BOOKING_PAID] = trackerModel?.totalBookingPaid
        params[ATTRIBUTE_TOTAL_SUBMIT_BOOKING] = trackerModel?.totalSubmitBooking
        params[ATTRIBUTE_ON_TIME_PAYMENT_PERCENTAGE] = trackerModel?.onTimePaymentPercentage
        params[ATTRIBUTE_AVERAGE_BOOKING_DURATION] = trackerModel?.averageBookingDuration
        params[ATTRIBUTE_AVERAGE_NOMINAL_BOOKING] = trackerModel?.averageNominalBooking
        // tenant_marital_status, tenant_gender and redirection_source have no constant in this
        // object, so renaming these keys must be done at these literals.
        params["tenant_marital_status"] = trackerModel?.tenantMaritalStatus
        params["tenant_gender"] = trackerModel?.tenantGender
        params[ATTRIBUTE_TENANT_LOCATION] = trackerModel?.tenantLocation
        params[ATTRIBUTE_TENANT_KTP_STATUS] = trackerModel?.tenantKtpStatus
        params[ATTRIBUTE_TENANT_JOIN_DATE] = trackerModel?.tenantJoinDate
        params[ATTRIBUTE_TENANT_REPORT_NUMBER] = trackerModel?.tenantReportNumber
        params[ATTRIBUTE_CRITERIA_LISTING_TYPE] = trackerModel?.criteriaListingType
        params[ATTRIBUTE_CRITERIA_PRICE_START_RANGE] = trackerModel?.criteriaPriceStartRange
        params[ATTRIBUTE_CRITERIA_PRICE_END_RANGE] = trackerModel?.criteriaPriceEndRange
        params[ATTRIBUTE_CRITERIA_FACILITY] = trackerModel?.criteriaFacility
        params[ATTRIBUTE_TENANT_SEARCH_KEYWORDS] = trackerModel?.tenantSearchKeywords
        params["redirection_source"] = trackerModel?.redirectionSource
        // No model field writes the interface key, so this value always ends up in the map
        // regardless of where the line sits.
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, PROFILE_VISITED, params)
    }

    /**
     * ctaText is stored under cta_text as given, so a null text produces a null entry rather than
     * a missing key.
     */
    fun trackCTAButtonClick(
        context: Context,
        trackerModel: TrackerModel?,
        ctaText: String?
    ) {
        val params = HashMap<String, Any?>()
        params.putAll(getBaseParams(trackerModel))
        params[ATTRIBUTE_CTA_CLICKED] = ctaText
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, CTA_BUTTON_CLICKED, params)
    }

    /**
     * Does not call getBaseParams, so gp_status and gp_period are not sent. gp1_period and
     * gp1_remaining_days are sent instead, alongside the four owner fields copied by hand.
     */
    fun trackPopupGPUpgradeClicked(
        context: Context,
        trackerModel: TrackerModel?
    ) {
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_OWNER_ID] = trackerModel?.ownerId
        params[ATTRIBUTE_PHONE_NUMBER] = trackerModel?.phoneNumber
        params[ATTRIBUTE_OWNER_BALANCE] = trackerModel?.ownerBalance
        params[ATTRIBUTE_ACTIVE_ADS] = trackerModel?.activeAds
        params[ATTRIBUTE_GP1_PERIOD] = trackerModel?.gp1Period
        // Falls back to the literal string "Null" when the model or field is null. Unlike the
        // other keys, this entry is therefore never a null value.
        params[ATTRIBUTE_GP1_REMAINING_DAYS] = trackerModel?.gp1RemainingDays ?: "Null"
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, POP_UP_GP_UPGRADE_CLICKED, params)
    }

    /**
     * The payload is only the six base fields plus interface, with no tenant data.
     */
    fun trackReportClicked(context: Context, trackerModel: TrackerModel?) {
        val params = HashMap<String, Any?>()
        params.putAll(getBaseParams(trackerModel))
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, REPORT_CLICKED, params)
    }

    /**
     * tenantId comes from the caller rather than the model and is a non-null Long. reportReason
     * and reportDetails are likewise non-null.
     */
    fun trackSendReportClicked(
        context: Context,
        trackerModel: TrackerModel?,
        tenantId: Long,
        reportReason: String,
        reportDetails: String
    ) {
        val params = HashMap<String, Any?>()
        params.putAll(getBaseParams(trackerModel))
        params[ATTRIBUTE_REPORT_REASON] = reportReason
        params[ATTRIBUTE_REPORT_DETAILS] = reportDetails
        // getBaseParams writes no tenant_id, so nothing is overwritten here. The explicit argument
        // is the only tenant id sent with this event.
        params[ATTRIBUTE_TENANT_ID] = tenantId
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, SEND_REPORT_CLICKED, params)
    }

    @VisibleForTesting
    fun getBaseParams(trackerModel: TrackerModel?): Map<String, Any?> {
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_OWNER_ID] = trackerModel?.ownerId
        params[ATTRIBUTE_PHONE_NUMBER] = trackerModel?.phoneNumber
        params[ATTRIBUTE_OWNER_BALANCE] = trackerModel?.ownerBalance
        params[ATTRIBUTE_ACTIVE_ADS] = trackerModel?.activeAds
        // gp_status is the only base value not copied straight from the model. It goes through
        // GoldPlusStatusHelper.normalizeGPStatus, which is called even when the model is null.
        params[ATTRIBUTE_GP_STATUS] = GoldPlusStatusHelper.normalizeGPStatus(trackerModel?.gpStatus)
        params[ATTRIBUTE_GOLD_PLUS_PERIOD] = trackerModel?.gpPeriod
        return params
    }
}
