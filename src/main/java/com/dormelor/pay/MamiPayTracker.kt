/*
 * Builds analytics payloads for owner screens and sends them through CoreTracking, or sets
 * MoEngage user attributes. Values come from the shared state in the MamiApp companion. Because
 * sessionManager is lateinit, MamiApp.initSessionManagerMamiPay must run before any method here,
 * or the access throws. When trackingDelegate is null, the values read from it are sent as nulls.
 */
package com.dormelor.pay

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.dormelor.pay.apps.MamiApp

object MamiPayTracker {

    @VisibleForTesting
    const val KEY_OWNER_BOOKING_VIEWED = "[Owner] Booking Screen Viewed"
    @VisibleForTesting
    const val KEY_OWNER_HOME_ADD_TENANT = "[Owner] Tambah Penyewa Clicked"
    @VisibleForTesting
    const val VALUE_KELOLA_TAGIHAN = "kelola tagihan"

    /**
     * Sends the booking screen view with an owner flag, the session user id and the Android
     * platform tag.
     */
    fun trackScreenViewedOwner(context: Context) {
        val kategoritList = ArrayList<Pair<String, Any>>()
        kategoritList.add(Pair("is_owner", true))
        kategoritList.add(Pair("user_id", MamiApp.sessionManager.userId))
        kategoritList.add(Pair("interface", MamiApp.VALUE_MOBILE_ANDROID))
        CoreTracking.trackEvent(context, KEY_OWNER_BOOKING_VIEWED, kategoritList)
    }

    fun trackDashboardOwner(context: Context) {
        // The element type is Any? because trackingDelegate may be null, in which case app_version
        // and is_premium go out as null values.
        val kategoritList = ArrayList<Pair<String, Any?>>()
        kategoritList.add(Pair("app_version", MamiApp.trackingDelegate?.getDabangVersionName()))
        kategoritList.add(Pair("redirection_source", VALUE_KELOLA_TAGIHAN))
        kategoritList.add(Pair("user_id", MamiApp.sessionManager.userId))
        kategoritList.add(Pair("interface", MamiApp.VALUE_MOBILE_ANDROID))
        kategoritList.add(Pair("is_booking", MamiApp.sessionManager.isMamiPayUser))
        kategoritList.add(Pair("is_premium", MamiApp.trackingDelegate?.isPremiumOwner()))
        CoreTracking.trackEvent(context, KEY_OWNER_HOME_ADD_TENANT, kategoritList)
    }

    /**
     * Forwards a payload the caller built. Only for the "[Owner] Tambah Penyewa Submitted" event
     * does it add app_version, and it writes that into the caller's own map.
     */
    fun trackEvent(context: Context, eventName: String, payload: HashMap<String, Any?>) {
        if (eventName == "[Owner] Tambah Penyewa Submitted") {
            payload["app_version"] = MamiApp.trackingDelegate?.getDabangVersionName()
        }
        CoreTracking.trackEvent(context, eventName, payload)
    }

    fun trackMamiPayOwner(context: Context, owner: String) {
        // These calls set MoEngage user attributes rather than logging an event, and the owner
        // argument is stored as the bank name.
        CoreTracking.getMoEngageTracker().setUserAttribute(context, "owner_bank_name", owner)
        CoreTracking.getMoEngageTracker().setUserAttribute(context, "is_mamipay", MamiApp.sessionManager.isMamiPayUser)
        CoreTracking.getMoEngageTracker().setUserAttribute(context, "is_booking", MamiApp.sessionManager.isBookingActive)
    }

}
