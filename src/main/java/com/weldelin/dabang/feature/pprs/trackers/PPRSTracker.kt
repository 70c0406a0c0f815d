/*
 * Builds and sends owner PPRS statistic and recommendation events through CoreTracking. Every
 * public track function starts a fresh HashMap from getBaseParams, which copies the shared owner
 * and statistic fields out of a nullable TrackerModel. It then adds its event-specific keys and
 * the fixed interface value, and sends the map under its own event name. A null model still
 * produces every base key, each mapped to null except gp_status, whose value comes from
 * GoldPlusStatusHelper.normalizeGPStatus(null). Event-specific keys are written after the base
 * map, so they would override any base key of the same name.
 */
package com.weldelin.dabang.feature.pprs.trackers

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.pprs.models.TrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object PPRSTracker {

    @VisibleForTesting
    const val FILTER_CLICKED = "[Owner] PPRS - Filter Clicked"
    @VisibleForTesting
    const val RECOMMENDATION_CARD_CLICK = "[Owner] PPRS - Recommendation Card Clicked"
    @VisibleForTesting
    const val RECOMMENDATION_CARD_CLICKED = "[Owner] PPRS - Recommendation Card Tracker Clicked"
    @VisibleForTesting
    const val STATISTIC_CARD_CLICKED = "[Owner] PPRS - Statistik Card Clicked"
    @VisibleForTesting
    const val STATISTIC_LISTING_CLICKED = "[Owner] PPRS - Statistik Listing Clicked"
    @VisibleForTesting
    const val STATISTIC_REPORT_VISITED = "[Owner] PPRS - Laporan Statistik Visited"
    @VisibleForTesting
    const val TOOLTIP_CLICKED = "[Owner] PPRS - Tooltip Clicked"
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    const val STATISTIC_PPRS_VALUE = "Statistik PPRS"
    const val OWNER_DASHBOARD_VALUE = "Owner Dashboard"

    @VisibleForTesting
    const val ATTRIBUTE_OWNER_ID = "owner_id"
    @VisibleForTesting
    const val ATTRIBUTE_PHONE_NUMBER = "phone_number"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_BALANCE = "owner_balance"
    @VisibleForTesting
    const val ATTRIBUTE_ACTIVE_ADS = "active_ads"
    @VisibleForTesting
    const val ATTRIBUTE_GP_STATUS = "gp_status"
    @VisibleForTesting
    const val ATTRIBUTE_GOLD_PLUS_PERIOD = "gp_period"
    @VisibleForTesting
    const val ATTRIBUTE_PERIOD_DATA = "period_data"
    @VisibleForTesting
    const val ATTRIBUTE_LISTING_NAME = "listing_name"
    @VisibleForTesting
    const val ATTRIBUTE_FILTER_TYPE = "filter_type"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"

    @VisibleForTesting
    const val ATTRIBUTE_RECOMMENDATION_LIST = "recommendation_list"
    @VisibleForTesting
    const val ATTRIBUTE_RECOMMENDATION_RESULT = "recommendation_result"
    @VisibleForTesting
    const val ATTRIBUTE_RECOMMENDATION_TYPE = "recommendation_type"
    @VisibleForTesting
    const val ATTRIBUTE_RECOMMENDATION_ORDER = "recommendation_order"
    @VisibleForTesting
    const val ATTRIBUTE_DESIGNER_ID = "designer_id"
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"

    /**
     * The key strings, not the constant names, are what reach CoreTracking. Renaming a constant
     * changes nothing sent, but editing the text changes the key in every event.
     */
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_BOOKING = "total_sewa"
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_CHAT = "total_chat"
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_CLICK = "total_klik"
    @VisibleForTesting
    const val ATTRIBUTE_GROWTH_BOOKING = "growth_sewa"
    @VisibleForTesting
    const val ATTRIBUTE_GROWTH_CHAT = "growth_chat"
    @VisibleForTesting
    const val ATTRIBUTE_GROWTH_CLICK = "growth_klik"

    /**
     * filterType is stored as given, including null, under filter_type. It is the only value in
     * this event not taken from the model.
     */
    fun trackFilterClicked(context: Context, model: TrackerModel?, filterType: String?) {
        val data = HashMap<String, Any?>()
        data.putAll(getBaseParams(model))
        data[ATTRIBUTE_FILTER_TYPE] = filterType
        data[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, FILTER_CLICKED, data)
    }

    /**
     * Takes an Activity rather than a Context but only passes it on to trackEvent. It differs from
     * trackRecommendationCardClicked by sending recommendation_type instead of
     * recommendation_result and recommendation_order.
     */
    fun trackRecommendationCardClick(activity: Activity, model: TrackerModel?) {
        val data = HashMap<String, Any?>()
        data.putAll(getBaseParams(model))
        data[ATTRIBUTE_RECOMMENDATION_LIST] = model?.recommendationList
        data[ATTRIBUTE_RECOMMENDATION_TYPE] = model?.recommendationType
        data[ATTRIBUTE_REDIRECTION_SOURCE] = model?.redirectionSource
        data[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(activity, RECOMMENDATION_CARD_CLICK, data)
    }

    /**
     * Sends recommendation_result and recommendation_order alongside the list and redirection
     * source; with a null model all four values are null.
     */
    fun trackRecommendationCardClicked(context: Context, model: TrackerModel?) {
        val data = HashMap<String, Any?>()
        data.putAll(getBaseParams(model))
        data[ATTRIBUTE_RECOMMENDATION_LIST] = model?.recommendationList
        data[ATTRIBUTE_RECOMMENDATION_RESULT] = model?.recommendationResult
        data[ATTRIBUTE_RECOMMENDATION_ORDER] = model?.recommendationOrder
        data[ATTRIBUTE_REDIRECTION_SOURCE] = model?.redirectionSource
        data[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, RECOMMENDATION_CARD_CLICKED, data)
    }

    /**
     * This function and the next three send only the base parameters plus the interface value, and
     * differ solely in event name.
     */
    fun trackStatisticCardClick(context: Context, model: TrackerModel?) {
        val data = HashMap<String, Any?>()
        data.putAll(getBaseParams(model))
        data[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, STATISTIC_CARD_CLICKED, data)
    }

    fun trackStatisticListingClicked(context: Context, model: TrackerModel?) {
        val data = HashMap<String, Any?>()
        data.putAll(getBaseParams(model))
        data[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, STATISTIC_LISTING_CLICKED, data)
    }

    fun trackStatisticReportVisited(context: Context, model: TrackerModel?) {
        val data = HashMap<String, Any?>()
        data.putAll(getBaseParams(model))
        data[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, STATISTIC_REPORT_VISITED, data)
    }

    fun trackTooltipClick(context: Context, model: TrackerModel?) {
        val data = HashMap<String, Any?>()
        data.putAll(getBaseParams(model))
        data[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE

        CoreTracking.trackEvent(context, TOOLTIP_CLICKED, data)
    }

    /**
     * Returns a new HashMap on every call, so the putAll in each track function copies into an
     * independent map that the caller then extends.
     */
    @VisibleForTesting
    fun getBaseParams(model: TrackerModel?): Map<out String, Any?> {
        val data = HashMap<String, Any?>()
        data[ATTRIBUTE_OWNER_ID] = model?.ownerId
        data[ATTRIBUTE_PHONE_NUMBER] = model?.phoneNumber
        data[ATTRIBUTE_OWNER_BALANCE] = model?.ownerBalance
        data[ATTRIBUTE_ACTIVE_ADS] = model?.activeAds
        // This is the only base value that is transformed rather than copied; normalizeGPStatus
        // receives null when the model is null.
        data[ATTRIBUTE_GP_STATUS] = GoldPlusStatusHelper.normalizeGPStatus(model?.gpStatus)
        data[ATTRIBUTE_GOLD_PLUS_PERIOD] = model?.gpPeriod
        data[ATTRIBUTE_LISTING_NAME] = model?.listingName
        data[ATTRIBUTE_DESIGNER_ID] = model?.designerId
        data[ATTRIBUTE_TOTAL_BOOKING] = model?.totalBooking
        data[ATTRIBUTE_TOTAL_CHAT] = model?.totalChat
        data[ATTRIBUTE_TOTAL_CLICK] = model?.totalClick
        data[ATTRIBUTE_GROWTH_BOOKING] = model?.growthBooking
        data[ATTRIBUTE_GROWTH_CHAT] = model?.growthChat
        data[ATTRIBUTE_GROWTH_CLICK] = model?.growthClick
        // period_data is written last, but the order has no effect on the result because a HashMap
        // keeps no insertion order.
        data[ATTRIBUTE_PERIOD_DATA] = model?.periodData
        return data
    }

}
