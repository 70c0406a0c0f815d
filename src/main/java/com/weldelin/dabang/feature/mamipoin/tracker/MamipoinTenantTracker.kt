/*
 * Sends analytics events for the MamiPoin and Singgahsini+ screens through
 * CoreTracking.trackEvent. The MamiPoin events build their parameters from a MamipoinTenantModel
 * that holds a source page and a point balance. The Singgahsini+ events start from a fresh map
 * filled by putDefaultSSPlusParam, then add keys for the given screen. The object keeps no state
 * of its own; each call reads the session values and the clock at the moment it runs.
 */
package com.weldelin.dabang.feature.mamipoin.tracker

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.feature.mamipoin.models.MamipoinTenantModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

object MamipoinTenantTracker {

    const val TRACK_ENUM_MAMIPOIN_PAGE = "[User] MamiPoin Page Visited"
    const val TRACK_ENUM_HISTORY_POINT = "[User] MamiPoin History Page Visited"
    const val TRACK_ENUM_GUIDELINE = "[User] MamiPoin Guideline Tab Viewed"
    const val TRACK_ENUM_TNC = "[User] MamiPoin TnC Tab Viewed"
    const val TRACK_ENUM_POINT_INFO = "[User] MamiPoin Expired Info Page Visited"
    const val TRACK_ENUM_MAMIPOIN_TAB_CLICKED = "[User] Singgahsini+ Page - Click MamiPoin Tab"
    const val TRACK_ENUM_SINGGAHSINI_PLUS_TAB_CLICKED = "[User] Singgahsini+ Page - Click Singgahsini+ Tab"
    const val TRACK_ENUM_SINGGAHSINI_PLUS_PAGE_VISITED = "[User] Singgahsini+ Page - Visit"
    const val TRACK_ENUM_MY_KOS_CLICK_SINGGAHSINI_CARD = "[User] Kos Saya - Click Singgahsini Card"


    const val KEY_TAB = "tab"
    const val KEY_USER_SINGGAHSINI_TIER = "user_singgahsini_tier"

    const val VALUE_MAMIPOIN = "MamiPoin"
    const val VALUE_SINGGAHSINI_PLUS = "Singgahsini+"

    const val VALUE_USER_PROFILE_PAGE = "User Profile Page"
    const val VALUE_KOS_SAYA_PAGE = "Kos Saya Page"

    /**
     * The source page is fixed here, unlike the guideline and TnC events, which take it from the
     * caller.
     */
    fun trackingMamipointPage(context: Context, point: Long) {
        val param = getParams("user profile", point)
        CoreTracking.trackEvent(context, TRACK_ENUM_MAMIPOIN_PAGE, param)
    }

    fun trackingMamipointHistoryPoint(context: Context, point: Long) {
        val param = getParams("[User] MamiPoin Page", point)
        CoreTracking.trackEvent(context, TRACK_ENUM_HISTORY_POINT, param)
    }

    fun trackingMamipointGuideline(context: Context, sourcePage: String,point: Long) {
        val param = getParams(sourcePage, point)
        CoreTracking.trackEvent(context, TRACK_ENUM_GUIDELINE, param)
    }

    fun trackingMamipointTNC(context: Context, sourcePage: String, point: Long) {
        val param = getParams(sourcePage, point)
        CoreTracking.trackEvent(context, TRACK_ENUM_TNC, param)
    }

    fun trackingMamipointPointInfo(context: Context, point: Long) {
        val param = getParams("[Owner] Mamipoin Page", point)
        CoreTracking.trackEvent(context, TRACK_ENUM_POINT_INFO, param)
    }

    /**
     * All five MamiPoin events build their parameters through this method, so they share one map
     * shape, whose keys come from MamipoinTenantModel.generateParams.
     */
    @VisibleForTesting
    fun getParams(sourcePage: String, point: Long): HashMap<String, Any?> {
        return MamipoinTenantModel(sourcePage, point).generateParams()
    }

    /**
     * Changes the receiver and returns the same map, so a call can be chained onto a new HashMap.
     * It overwrites any existing interface, user_id or date_timestamp entries.
     */
    fun HashMap<String, Any?>.putDefaultSSPlusParam() : HashMap<String, Any?> {
        this["interface"] = "mobile-android"
        this["user_id"] = DormeLorSession.optionalCurrentUserId
        // The timestamp is taken when the call runs and is formatted by
        // DateHelper.toTrackerDateTime.
        this["date_timestamp"] = DateHelper.toTrackerDateTime(System.currentTimeMillis())

        return this
    }

    /**
     * Sends whatever event name the caller passes, with only the three default parameters.
     */
    fun trackSSPlusCardClicked(context: Context, eventName : String) {
        CoreTracking.trackEvent(context, eventName, HashMap<String, Any?>().putDefaultSSPlusParam())
    }

    fun trackSSPlusPageVisited(
        context: Context,
        firstTabPosition: Int,
        tierStatus: TierStatusResponse?,
        redirectionSource : String?
    ) {
        // Position 1 maps to the MamiPoin tab, and any other value, including 0 or a negative
        // number, maps to Singgahsini+. These literals equal VALUE_MAMIPOIN and
        // VALUE_SINGGAHSINI_PLUS.
        val tab = if (firstTabPosition == 1) "MamiPoin" else "Singgahsini+"
        val map = HashMap<String, Any?>().putDefaultSSPlusParam()
        map[KEY_TAB] = tab
        map["user_name"] = DormeLorSession.nameUser
        map["user_phone_number"] = DormeLorSession.phoneNumber
        map["user_email"] = DormeLorSession.emailRegister
        // When tierStatus or its tier is null, the entry is stored as null and the key is still
        // sent.
        map[KEY_USER_SINGGAHSINI_TIER] = tierStatus?.tier?.name
        map["redirection_source"] = redirectionSource

        CoreTracking.trackEvent(
            context,
            TRACK_ENUM_SINGGAHSINI_PLUS_PAGE_VISITED,
            map
        )
    }

    fun trackSSPlusTabClicked(context: Context, position : Int) {
         // Uses the same position rule as trackSSPlusPageVisited: 1 gives the MamiPoin tab event,
         // and any other value gives the Singgahsini+ tab event.
         val eventName = if (position == 1) TRACK_ENUM_MAMIPOIN_TAB_CLICKED else TRACK_ENUM_SINGGAHSINI_PLUS_TAB_CLICKED

        CoreTracking.trackEvent(context, eventName, HashMap<String, Any?>().putDefaultSSPlusParam())

    }
}
