/*
 * Reports MamiPoin page and tab views to CoreTracking. Each track method builds its parameters
 * through getParams and sends them under one event name constant. getParams wraps the source page
 * and point balance in a MamipoinTenantModel and returns the map that model generates.
 */
package com.weldelin.dabang.trackers

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.MamipoinTenantModel

object MamipoinTenantTracker {

    const val TRACK_ENUM_POINT_INFO = "[User] MamiPoin Expired Info Page Visited"
    const val TRACK_ENUM_HISTORY_POINT = "[User] MamiPoin History Page Visited"
    const val TRACK_ENUM_MAMIPOIN_PAGE  = "[User] MamiPoin Page Visited"
    const val TRACK_ENUM_GUIDELINE = "[User] MamiPoin Guideline Tab Viewed"
    const val TRACK_ENUM_TNC = "[User] MamiPoin TnC Tab Viewed"

    fun trackingMamipointPage(
        point: Long
    ){
        // The first three methods set the source page text themselves. Only the guideline and TnC
        // methods take it from the caller.
        val params = getParams("user profile",point)
        CoreTracking.trackEvent(TRACK_ENUM_MAMIPOIN_PAGE,params)
    }

    fun trackingMamipointHistoryPoint(
        point: Long
    ){
        val params = getParams("[User] MamiPoin Page",point)
        CoreTracking.trackEvent(TRACK_ENUM_HISTORY_POINT,params)
    }

    fun trackingMamipointPointInfo(
        point: Long
    ){
        val params = getParams("[Owner] Mamipoin Page",point)
        CoreTracking.trackEvent(TRACK_ENUM_POINT_INFO,params)
    }

    fun trackingMamipointGuideline(sourcePage: String, point: Long
    ){
        val params = getParams(sourcePage,point)
        CoreTracking.trackEvent(TRACK_ENUM_GUIDELINE,params)
    }

    fun trackingMamipointTNC(sourcePage: String,point: Long){
        val params = getParams(sourcePage,point)
        CoreTracking.trackEvent(TRACK_ENUM_TNC,params)
    }

    /**
     * The map's key names and contents come from MamipoinTenantModel.generateParams, not from this
     * object.
     */
    fun getParams(sourcePage: String, point: Long): HashMap<String, Any?> {
        val param = MamipoinTenantModel(sourcePage,point)

        return param.generateParams()
    }
}
