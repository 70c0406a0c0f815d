/*
 * Sends an app-open event for a logged-in user only when that user can be identified, then runs an
 * optional callback.
 */
package com.dormelor.pay.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.getDateTimeNowISO8601

object UserTracker {

    const val EVENT_OPEN_APP_WHEN_LOGIN = "[Web] Open App when Login"
    const val EVENT_PLATFORM = "android"

    fun trackOpenAppsIfLoggedIn(
        context: Context,
        name: String?,
        phoneNumber: String?,
        email: String?,
        lastLogin: String?,
        isOwner: Boolean?,
        onTrackedEvent: (() -> Unit)? = null,
    ) {
        // A null isOwner is treated like false, so the email is checked. For example, isOwner =
        // true with phone " " returns early, sending nothing and skipping onTrackedEvent.
        val isIdentifiableUser = when (isOwner) {
            true -> !phoneNumber.isNullOrBlank()
            else -> !email.isNullOrBlank()
        }
        if (!isIdentifiableUser) return

        // Null strings are sent as empty strings, but "is_owner" can still be null.
        val payload: HashMap<String, Any?> = hashMapOf(
            "timestamp" to getDateTimeNowISO8601(),
            "name" to (name.orEmpty()),
            "phone_number" to (phoneNumber.orEmpty()),
            "email" to (email.orEmpty()),
            "last_login" to (lastLogin.orEmpty()),
            "is_owner" to isOwner,
            "device" to EVENT_PLATFORM
        )

        CoreTracking.trackEvent(context, EVENT_OPEN_APP_WHEN_LOGIN, payload)
        // The callback runs only after trackEvent returns.
        onTrackedEvent?.invoke()
    }
}
