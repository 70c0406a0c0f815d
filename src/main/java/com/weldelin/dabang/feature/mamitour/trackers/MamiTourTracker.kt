/*
 * Records three owner-side MamiTour analytics events, each by filling a fresh attribute map and
 * passing it with a fixed event name to CoreTracking.trackEvent. All three read the same owner
 * fields from a PhotoTrackerModel and add the normalized GoldPlus status and the Android interface
 * tag. The two visit events also add a fixed redirection source. The order event adds the plan and
 * payment figures instead. The object keeps no state between calls, so the methods can be called
 * in any order and any number of times.
 */
package com.weldelin.dabang.feature.mamitour.trackers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

import java.util.HashMap

object MamiTourTracker {
    @VisibleForTesting
    const val MAMI_TOUR_VISITED = "[Owner] MamiTour - MamiTour Visited"
    @VisibleForTesting
    const val ORDER_DETAIL_VISITED = "[Owner] MamiTour - Detail Pemesanan Visited"
    @VisibleForTesting
    const val ORDER_NOW_SELECTED = "[Owner] MamiTour - Pesan Sekarang Selected"

    /**
     * Attribute keys. The five owner keys and the interface key go into every event,
     * redirection_source only into the two visit events, and the four order keys only into the
     * order-now event.
     */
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
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    @VisibleForTesting
    const val ATTRIBUTE_PLAN_DURATION = "plan_duration"
    @VisibleForTesting
    const val ATTRIBUTE_ADD_ON_FLOOR = "add_on_lantai"
    @VisibleForTesting
    const val ATTRIBUTE_ADD_ON_ROOM = "add_on_ruangan"
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_PAYMENT = "total_payment"

    /**
     * Fixed attribute values; which redirection source an event reports is chosen by the method,
     * not by the caller.
     */
    @VisibleForTesting
    const val OWNER_DASHBOARD_VALUE = "Owner Dashboard"
    @VisibleForTesting
    const val MAMI_TOUR_LP_VALUE = "MamiTour LP"
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    fun trackMamiTourVisited(context: Context, trackerModel: PhotoTrackerModel) {
        // A null model field is still stored, as a key mapped to null, so every key listed for the
        // event is present in the map handed to trackEvent.
        val trackerData = HashMap<String, Any?>()
        trackerData[ATTRIBUTE_OWNER_ID] = trackerModel.ownerId
        trackerData[ATTRIBUTE_PHONE_NUMBER] = trackerModel.phoneNumber
        trackerData[ATTRIBUTE_OWNER_BALANCE] = trackerModel.ownerBalance
        trackerData[ATTRIBUTE_ACTIVE_ADS] = trackerModel.activeAds
        // The status goes through GoldPlusStatusHelper rather than being sent raw, so all three
        // events report it in the same form.
        trackerData[ATTRIBUTE_GP_STATUS] = GoldPlusStatusHelper.normalizeGPStatus(trackerModel.gpStatus)
        // Always reported as coming from the owner dashboard, whatever screen actually opened
        // MamiTour.
        trackerData[ATTRIBUTE_REDIRECTION_SOURCE] = OWNER_DASHBOARD_VALUE
        trackerData[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, MAMI_TOUR_VISITED, trackerData)
    }

    fun trackOrderDetailVisited(context: Context, trackerModel: PhotoTrackerModel) {
        val trackerData = HashMap<String, Any?>()
        trackerData[ATTRIBUTE_OWNER_ID] = trackerModel.ownerId
        trackerData[ATTRIBUTE_PHONE_NUMBER] = trackerModel.phoneNumber
        trackerData[ATTRIBUTE_OWNER_BALANCE] = trackerModel.ownerBalance
        trackerData[ATTRIBUTE_ACTIVE_ADS] = trackerModel.activeAds
        trackerData[ATTRIBUTE_GP_STATUS] = GoldPlusStatusHelper.normalizeGPStatus(trackerModel.gpStatus)
        // The detail page is always attributed to the MamiTour landing page.
        trackerData[ATTRIBUTE_REDIRECTION_SOURCE] = MAMI_TOUR_LP_VALUE
        trackerData[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, ORDER_DETAIL_VISITED, trackerData)
    }

    /**
     * The order figures come from the caller and are stored unchanged, including nulls; this event
     * carries no redirection_source key.
     */
    fun trackOrderNowSelected(
        context: Context,
        planDuration: Int?,
        addOnFloor: Int?,
        addOnRoom: Int?,
        totalPayment: Long?,
        trackerModel: PhotoTrackerModel
    ) {
        val trackerData = HashMap<String, Any?>()
        trackerData[ATTRIBUTE_OWNER_ID] = trackerModel.ownerId
        trackerData[ATTRIBUTE_PHONE_NUMBER] = trackerModel.phoneNumber
        trackerData[ATTRIBUTE_OWNER_BALANCE] = trackerModel.ownerBalance
        trackerData[ATTRIBUTE_ACTIVE_ADS] = trackerModel.activeAds
        trackerData[ATTRIBUTE_GP_STATUS] = GoldPlusStatusHelper.normalizeGPStatus(trackerModel.gpStatus)
        trackerData[ATTRIBUTE_PLAN_DURATION] = planDuration
        trackerData[ATTRIBUTE_ADD_ON_FLOOR] = addOnFloor
        trackerData[ATTRIBUTE_ADD_ON_ROOM] = addOnRoom
        trackerData[ATTRIBUTE_TOTAL_PAYMENT] = totalPayment
        trackerData[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        CoreTracking.trackEvent(context, ORDER_NOW_SELECTED, trackerData)
    }

}
