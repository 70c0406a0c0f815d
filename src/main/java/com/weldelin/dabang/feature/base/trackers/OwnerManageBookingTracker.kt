/*
 * Sends analytics events for an owner's booking actions, namely accepting or rejecting a booking
 * from the homepage card or the chat room, and cancelling one. Every method starts its map with
 * KEY_INTERFACE mapped to MOBILE_ANDROID. It then puts the id and owner fields for that event
 * under the shared key constants and passes the map to CoreTracking.trackEvent. The chat variants
 * add owner name, email and phone, the home variants send only ids, and cancel sends only the
 * owner id. Null arguments are kept as null-valued keys. No state is shared between calls.
 */
package com.weldelin.dabang.feature.base.trackers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.tracker.CoreTracking

object OwnerManageBookingTracker {

    // Constant Tracker
    @VisibleForTesting
    const val TRACK_HOME_REJECT_BOOKING = "[Owner] Homepage Booking Card - Click Reject Booking"

    @VisibleForTesting
    const val TRACK_HOME_ACCEPT_BOOKING = "[Owner] Homepage Booking Card - Click Accept Booking"

    @VisibleForTesting
    const val TRACK_CHAT_REJECT_BOOKING = "[Owner] Chatroom - Click Reject Booking"

    @VisibleForTesting
    const val TRACK_CHAT_ACCEPT_BOOKING = "[Owner] Chatroom - Click Accept Booking"

    @VisibleForTesting
    const val TRACK_CANCEL_BOOKING = "[Owner] Click cancel booking"

    // Constant Key
    @VisibleForTesting
    const val KEY_BOOKING_ID = "booking_id"

    /**
     * The tenant id is sent under "user_id", not under a tenant-named key. Changing this value
     * renames the key in all four accept and reject events.
     */
    @VisibleForTesting
    const val KEY_TENANT_ID = "user_id"

    @VisibleForTesting
    const val KEY_OWNER_ID = "owner_id"

    /**
     * This key is seeded first in every payload here, always with the value MOBILE_ANDROID.
     */
    @VisibleForTesting
    const val KEY_INTERFACE = "interface"

    @VisibleForTesting
    const val KEY_OWNER_NAME = "owner_name"

    @VisibleForTesting
    const val KEY_OWNER_EMAIL = "owner_email"

    @VisibleForTesting
    const val KEY_OWNER_PHONE = "owner_phone_number"

    // Const Value
    @VisibleForTesting
    const val MOBILE_ANDROID = "mobile-android"

    /**
     * The payload has exactly 2 keys, interface and owner_id, and carries no booking or tenant id.
     */
    fun trackCancelBooking (context: Context, ownerId: Int?) {
        val params = hashMapOf<String, Any?>(KEY_INTERFACE to MOBILE_ANDROID).apply {
            put(KEY_OWNER_ID, ownerId)
        }

        CoreTracking.trackEvent(context, TRACK_CANCEL_BOOKING, params)
    }

    /**
     * Always sends 7 keys. bookingId is a String?, while tenantId and ownerId are Int?, and each
     * is passed through without conversion.
     */
    fun trackChatAcceptBooking (
        context: Context,
        bookingId: String?,
        tenantId: Int?,
        ownerId: Int?,
        ownerName: String?,
        ownerEmail: String?,
        ownerPhone: String?
    ) {

        // put is used for every field without null checks, so a missing email, for example, still
        // appears as "owner_email" with a null value.
        val params = hashMapOf<String, Any?>(KEY_INTERFACE to MOBILE_ANDROID).apply {
            put(KEY_BOOKING_ID, bookingId)
            put(KEY_TENANT_ID, tenantId)
            put(KEY_OWNER_ID, ownerId)
            put(KEY_OWNER_NAME, ownerName)
            put(KEY_OWNER_EMAIL, ownerEmail)
            put(KEY_OWNER_PHONE, ownerPhone)
        }

        CoreTracking.trackEvent(context, TRACK_CHAT_ACCEPT_BOOKING, params)
    }

    /**
     * Builds the same 7-key payload as trackChatAcceptBooking and changes only the event name.
     */
    fun trackChatRejectBooking (
        context: Context,
        bookingId: String?,
        tenantId: Int?,
        ownerId: Int?,
        ownerName: String?,
        ownerEmail: String?,
        ownerPhone: String?
    ) {

        val params = hashMapOf<String, Any?>(KEY_INTERFACE to MOBILE_ANDROID).apply {
            put(KEY_BOOKING_ID, bookingId)
            put(KEY_TENANT_ID, tenantId)
            put(KEY_OWNER_ID, ownerId)
            put(KEY_OWNER_NAME, ownerName)
            put(KEY_OWNER_EMAIL, ownerEmail)
            put(KEY_OWNER_PHONE, ownerPhone)
        }

        CoreTracking.trackEvent(context, TRACK_CHAT_REJECT_BOOKING, params)
    }

    /**
     * Sends 4 keys (interface, booking_id, user_id, owner_id) and, unlike the chat variant, no
     * owner contact fields.
     */
    fun trackHomeAcceptBooking (
        context: Context,
        bookingId: String?,
        tenantId: Int?,
        ownerId: Int?
    ) {

        val params = hashMapOf<String, Any?>(KEY_INTERFACE to MOBILE_ANDROID).apply {
            put(KEY_BOOKING_ID, bookingId)
            put(KEY_TENANT_ID, tenantId)
            put(KEY_OWNER_ID, ownerId)
        }

        CoreTracking.trackEvent(context, TRACK_HOME_ACCEPT_BOOKING, params)
    }

    /**
     * Builds the same 4-key payload as trackHomeAcceptBooking under TRACK_HOME_REJECT_BOOKING.
     */
    fun trackHomeRejectBooking (
        context: Context,
        bookingId: String?,
        tenantId: Int?,
        ownerId: Int?
    ) {

        val params = hashMapOf<String, Any?>(KEY_INTERFACE to MOBILE_ANDROID).apply {
            put(KEY_BOOKING_ID, bookingId)
            put(KEY_TENANT_ID, tenantId)
            put(KEY_OWNER_ID, ownerId)
        }

        CoreTracking.trackEvent(context, TRACK_HOME_REJECT_BOOKING, params)
    }
}
