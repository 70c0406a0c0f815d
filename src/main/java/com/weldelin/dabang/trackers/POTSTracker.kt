package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking

/**
 * Event names and source values sent to CoreTracking; renaming any constant string changes the
 * event or value recorded, so existing reports stop matching.
 */
object POTSTracker {
    // user
    const val USER_SCAN_QR_CODE_VISITED = "[User] POTS - Scan QR Code Visited"
    const val USER_SCAN_QR_CODE_CLICKED = "[User] POTS - Scan QR Code Clicked"
    const val USER_SCAN_QR_CODE = "[User] POTS - Scan QR Code"
    const val USER_END_CONTRACT_SUBMITTED = "[User] POTS - Berhenti Sewa Submitted"
    const val USER_END_CONTRACT_VISITED = "[User] POTS - Berhenti Sewa Visited"

    // owner
    const val OWNER_QR_CODE_SHARED = "[Owner] POTS - QR Code Shared"
    const val OWNER_QR_CODE_VISITED = "[Owner] POTS - QR Code Visited"
    const val OWNER_QR_CODE_RESET = "[Owner] POTS - QR Code Reset"

    /**
     * Values for the redirection_source parameter of trackUserScanQRCodeVisited; that method
     * accepts any String, so these are the expected values but are not enforced.
     */
    const val FROM_LANDING_PAGE = "landing page"
    const val FROM_HOME_PAGE = "homepage"
    const val FROM_ERROR_PAGE = "error"
    /**
     * Kept beside the source values but not used by any method in this object; callers may pass it
     * as failReason to trackUserScanQRCode.
     */
    const val ERROR_QR_CODE = "code not valid"

    /**
     * createDefaultParams generates default params that hold interface type value.
     */
    private fun createDefaultParams(): HashMap<String, Any?> {
        return hashMapOf("interface" to "mobile-android")
    }

    /**
     * trackUserScanQRCodeVisited tracks visited activity on scan QRCode page.
     *
     * Parameters:
     * - from: describes from which source the event comes from. Value: 'landing page', 'homepage', 'error'
     */
    fun trackUserScanQRCodeVisited(context: Context, from: String) {
        // The map is filled before tracking; run passes the filled map itself as this.
        createDefaultParams().apply {
            put("redirection_source", from)
        }.run {
            CoreTracking.trackEvent(context, USER_SCAN_QR_CODE_VISITED, this)
        }
    }

    /**
     * trackUserScanQRCodeClicked tracks clicked activity on scan QRCode page.
     */
    fun trackUserScanQRCodeClicked(context: Context) {
        CoreTracking.trackEvent(
            context,
            USER_SCAN_QR_CODE_CLICKED,
            createDefaultParams()
        )
    }

    /**
     * trackUserScanQRCode tracks activity on scan QRCode page.
     *
     * Parameters:
     * - deviceId: device id
     * - userID: user id
     * - code: qr code data
     * - hasSucceeded: success status, value: true or false
     * - failReason: reason of success false
     */
    fun trackUserScanQRCode(
        context: Context,
        deviceId: String,
        userID: Int,
        code: String,
        hasSucceeded: Boolean,
        failReason: String? = null,
    ) {
        createDefaultParams().apply {
            // add device_id and user_id param
            put("device_id", deviceId)
            // Sent as an Int, so the event carries a number, not a string, for user_id.
            put("user_id", userID)
            put("qr_code", code)
            put("success_status", hasSucceeded)
            // fail_reason is left out entirely when null, so successful scans carry no such key
            // rather than a null value.
            failReason?.let { put("fail_reason", it) }
        }.run {
            CoreTracking.trackEvent(context, USER_SCAN_QR_CODE, this)
        }
    }

    /**
     * trackUserEndContractVisited tracks visited activity on end contract page.
     */
    fun trackUserEndContractVisited(context: Context) {
        CoreTracking.trackEvent(
            context,
            USER_END_CONTRACT_VISITED,
            createDefaultParams()
        )
    }

    /**
     * trackUserEndContractSubmitted tracks submitted activity on end contract page.
     */
    fun trackUserEndContractSubmitted(context: Context) {
        CoreTracking.trackEvent(
            context,
            USER_END_CONTRACT_SUBMITTED,
            createDefaultParams()
        )
    }

    /**
     * trackOwnerQRCodeVisited tracks visited activity on landing page QRCode in owner section.
     *
     * Parameters:
     * - deviceId: device id
     * - ownerId: owner id
     * - isOwner:  owner status, value: true or false
     * - isBBK: BBK status
     * - isBooking: Booking status
     * - isPremium: Premium status
     */
    fun trackOwnerQRCodeVisited(
        context: Context,
        deviceId: String,
        ownerId: Int,
        isOwner: Boolean?,
        isBBK: Boolean?,
        isBooking: Boolean?,
        isPremium: Boolean?,
    ) {
        // Nullable flags are put as they are, so an unknown status is sent as a null value while
        // the key is still present.
        createDefaultParams().apply {
            put("device_id", deviceId)
            put("owner_id", ownerId)
            put("is_owner", isOwner)
            // The isBBK flag is sent under the key is_mamipay; keep this key when renaming the
            // parameter.
            put("is_mamipay", isBBK)
            put("is_booking", isBooking)
            put("is_premium", isPremium)
        }.run {
            CoreTracking.trackEvent(context, OWNER_QR_CODE_VISITED, this)
        }
    }

    /**
     * trackOwnerQRCodeShared tracks shared activity on landing page QRCode in owner section.
     *
     * Parameters:
     * - deviceId: device id
     * - ownerId: owner id
     * - isOwner:  owner status, value: true or false
     * - isBBK: BBK status
     * - isBooking: Booking status
     * - isPremium: Premium status
     */
    fun trackOwnerQRCodeShared(
        context: Context,
        deviceId: String,
        ownerId: Int,
        isOwner: Boolean?,
        isBBK: Boolean?,
        isBooking: Boolean?,
        isPremium: Boolean?,
    ) {
        // Same parameter set as trackOwnerQRCodeVisited, differing only in the event name; keep
        // the three owner methods in step.
        createDefaultParams().apply {
            put("device_id", deviceId)
            put("owner_id", ownerId)
            put("is_owner", isOwner)
            put("is_mamipay", isBBK)
            put("is_booking", isBooking)
            put("is_premium", isPremium)
        }.run {
            CoreTracking.trackEvent(context, OWNER_QR_CODE_SHARED, this)
        }
    }

    /**
     * trackOwnerQRCodeReset tracks reset activity on landing page QRCode in owner section.
     *
     * Parameters:
     * - deviceId: device id
     * - ownerId: owner id
     * - isOwner:  owner status, value: true or false
     * - isBBK: BBK status
     * - isBooking: Booking status
     * - isPremium: Premium status
     */
    fun trackOwnerQRCodeReset(
        context: Context,
        deviceId: String,
        ownerId: Int,
        isOwner: Boolean?,
        isBBK: Boolean?,
        isBooking: Boolean?,
        isPremium: Boolean?,
    ) {
        // Same parameter set as trackOwnerQRCodeVisited, differing only in the event name.
        createDefaultParams().apply {
            put("device_id", deviceId)
            put("owner_id", ownerId)
            put("is_owner", isOwner)
            put("is_mamipay", isBBK)
            put("is_booking", isBooking)
            put("is_premium", isPremium)
        }.run {
            CoreTracking.trackEvent(context, OWNER_QR_CODE_RESET, this)
        }
    }
}
