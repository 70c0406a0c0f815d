/*
 * Reports a notification click as a single analytics event. It combines the template name, landing
 * page and redirection source with the current owner flag and user id, which are read from
 * DormeLorSession at call time. The event is sent only when the context passes isValidContext and
 * is non-null; otherwise the click goes unreported without any error.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.helper.extensions.isValidContext
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

object NotificationTracker
{
    const val VALUE_PN = "PN"
    const val VALUE_NC = "NC"
    @VisibleForTesting
    const val KEY_TEMPLATE_NAME = "template_name"
    const val EXTRA_TEMPLATE_NAME = "extra_template_name"
    @VisibleForTesting
    const val KEY_LANDED_ON_PAGE = "landed_on_page"

    @VisibleForTesting
    const val EVENT_NOTIFICATION_CLICKED = "Notification Clicked"

    fun trackClicked(context: Context?, templateName: String?, landedOnPage: String?, source: String)
    {
        if (context.isValidContext())
        {
            // is_owner and user_id come from the session rather than from the caller. They
            // therefore reflect whoever is logged in when the click is tracked.
            val map = hashMapOf<String, Any?>(
                "interface" to "mobile-android",
                "is_owner" to DormeLorSession.isLoggedInOwner,
                "user_id" to DormeLorSession.currentUserId,
                KEY_TEMPLATE_NAME to templateName,
                "redirection_source" to source,
                KEY_LANDED_ON_PAGE to landedOnPage
            )
            // The send runs only after both checks pass, so a null or invalid context makes the
            // whole method a no-op.
            if (context != null)
                CoreTracking.trackEvent(context, EVENT_NOTIFICATION_CLICKED, map)
        }
    }
}
