/*
 * Builds analytics payloads for owner screens about subscription periods, the recurring pop-up and
 * broadcast chat, and hands each to CoreTracking.trackEvent under a fixed event name. Each of the
 * five methods creates a new map, puts the interface key with the mobile-android value, adds its
 * own arguments under attribute keys, then sends the map. No state is kept between calls, so the
 * methods can be called in any order. Nullable arguments are stored as null entries rather than
 * left out.
 */
package com.weldelin.dabang.core.dabang.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object OwnerGoldPlusTracker {
    /**
     * Key for the entry-point event's status; the recurring pop-up sends its status under
     * ATTRIBUTE_GOLD_PLUS_STATUS instead, so the two events use different key names for a similar
     * value.
     */
    @VisibleForTesting
    const val ATTRIBUTE_GP_STATUS = "goldplus_status"
    @VisibleForTesting
    const val ATTRIBUTE_HAS_ACTIVE_LISTING = "has_active_listing"
    @VisibleForTesting
    const val ATTRIBUTE_GOLD_PLUS_STATUS = "gp_status"
    @VisibleForTesting
    const val ATTRIBUTE_GOLD_PLUS_PERIOD = "gp_period"
    @VisibleForTesting
    const val ATTRIBUTE_PERIOD_TYPE = "period_type"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    /**
     * Sent exactly as written, including the capital B, so a key-matching test or report sees
     * "Button_clicked" and not "button_clicked".
     */
    @VisibleForTesting
    const val ATTRIBUTE_BUTTON_CLICKED = "Button_clicked"

    @VisibleForTesting
    const val OWNER_BC_ENTRY_POINT_CLICKED = "[Owner] Broadcast Chat - Entry Point Clicked"
    @VisibleForTesting
    const val OWNER_BC_ADD_KOST_INTERCEPT = "[Owner] Broadcast Chat - Tambah Kos Intercept"
    @VisibleForTesting
    const val OWNER_GP_SUBSCRIBE_PERIOD_SELECTED =
        "[Owner] GP Submission - Periode Langganan Selected"
    @VisibleForTesting
    const val OWNER_GP_SUBSCRIBE_PERIOD_VISITED =
        "[Owner] GP Submission - Periode Langganan Visited"
    @VisibleForTesting
    const val OWNER_GP_RECURRING_POPUP_SELECTED =
        "[Owner] GP Recurring Pop Up Selected"


    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    const val CHOOSE_PACKAGE_REDIRECTION = "Pilih Paket Page"

    @VisibleForTesting
    const val ATTRIBUTE_OWNER_NAME = "owner_name"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_ID = "owner_id"

    @VisibleForTesting
    const val ATTRIBUTE_PACKAGE_ID = "package_id"
    @VisibleForTesting
    const val ATTRIBUTE_PACKAGE_NAME = "package_name"
    @VisibleForTesting
    const val ATTRIBUTE_PACKAGE_PRICE = "package_price"
    @VisibleForTesting
    const val ATTRIBUTE_PACKAGE_PERIOD = "package_period"



    /**
     * Reports the recurring pop-up selection; gpStatus, gpPeriod and periodType may be null, and
     * each still appears in the payload under its key.
     */
    fun trackGoldPlusRecurringModal(
        context: Context,
        ownerId: Int,
        ownerName: String,
        gpStatus: String?,
        gpPeriod: Int?,
        periodType: String?
    ) {
        // Values are typed Any? so Ints, Strings, Booleans and nulls can share one map.
        val extraParams = HashMap<String, Any?>()
        extraParams.put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        extraParams.put(ATTRIBUTE_OWNER_NAME, ownerName)
        extraParams.put(ATTRIBUTE_OWNER_ID, ownerId)
        extraParams.put(ATTRIBUTE_GOLD_PLUS_STATUS, gpStatus)
        extraParams.put(ATTRIBUTE_GOLD_PLUS_PERIOD, gpPeriod)
        extraParams.put(ATTRIBUTE_PERIOD_TYPE, periodType)
        CoreTracking.trackEvent(
            context,
            OWNER_GP_RECURRING_POPUP_SELECTED,
            extraParams
        )
    }


    /**
     * The redirection_source key is a literal here and in two other methods, so a rename must
     * touch all three.
     */
    fun trackOwnerBCAddKostIntercept(context: Context, buttonClicked: String, redirectionSource: String) {
        val extraParams = HashMap<String, Any?>()
        extraParams.put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        extraParams.put(ATTRIBUTE_BUTTON_CLICKED, buttonClicked)
        extraParams.put("redirection_source", redirectionSource)
        CoreTracking.trackEvent(context, OWNER_BC_ADD_KOST_INTERCEPT, extraParams)
    }


    /**
     * hasActiveListing is stored as a Boolean, not as a string.
     */
    fun trackOwnerBCEntryPointClicked(
        context: Context,
        gpStatus: String,
        redirectionSource: String,
        hasActiveListing: Boolean
    ) {
        val extraParams = HashMap<String, Any?>()
        extraParams.put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        extraParams.put(ATTRIBUTE_GP_STATUS, gpStatus)
        extraParams.put("redirection_source", redirectionSource)
        extraParams.put(ATTRIBUTE_HAS_ACTIVE_LISTING, hasActiveListing)
        CoreTracking.trackEvent(context, OWNER_BC_ENTRY_POINT_CLICKED, extraParams)
    }

    /**
     * Sends the chosen package details; for example, packageId 3 with packagePrice null gives
     * package_id to 3 and package_price to null in the payload.
     */
    fun trackPeriodSelected(
        context: Context,
        ownerId: Int,
        ownerName: String,
        packageId: Int?,
        packageName: String?,
        packagePrice: Int?,
        packagePeriod: Int?,
        periodType: String?,
        isGPMABundled: Boolean
    ) {
        val extraParams = HashMap<String, Any?>()
        extraParams.put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        extraParams.put(ATTRIBUTE_OWNER_NAME, ownerName)
        extraParams.put(ATTRIBUTE_OWNER_ID, ownerId)
        extraParams.put(ATTRIBUTE_PACKAGE_ID, packageId)
        extraParams.put(ATTRIBUTE_PACKAGE_NAME, packageName)
        extraParams.put(ATTRIBUTE_PACKAGE_PRICE, packagePrice)
        extraParams.put(ATTRIBUTE_PACKAGE_PERIOD, packagePeriod)
        extraParams.put(ATTRIBUTE_PERIOD_TYPE, periodType)
        // The is_gpma key is a literal shared with trackPeriodVisited.
        extraParams.put("is_gpma", isGPMABundled)
        CoreTracking.trackEvent(
            context,
            OWNER_GP_SUBSCRIBE_PERIOD_SELECTED,
            extraParams
        )
    }

    /**
     * Reports the period page visit with owner identity, the bundle flag and the source, but no
     * package fields.
     */
    fun trackPeriodVisited(
        context: Context,
        ownerId: Int,
        ownerName: String,
        isGPMABundled: Boolean,
        redirectionSource: String
    ) {
        val extraParams = HashMap<String, Any?>()
        extraParams.put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
        extraParams.put(ATTRIBUTE_OWNER_NAME, ownerName)
        extraParams.put(ATTRIBUTE_OWNER_ID, ownerId)
        extraParams.put("is_gpma", isGPMABundled)
        extraParams.put("redirection_source", redirectionSource)
        CoreTracking.trackEvent(context, OWNER_GP_SUBSCRIBE_PERIOD_VISITED, extraParams)
    }
}
