package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession

/**
 * Screen-view events of the chat list, for owners and for tenants or guests.
 */
class TrackEvent {

    /**
     * The event name is the given key; the user id is read from the session at call time.
     */
    fun trackScreenViewedOwner(context: Context, key: String) {
        CoreTracking.trackEvent(
            context,
            key,
            listOf(
                KEY_IS_OWNER to true,
                KEY_USER_ID to MamiPaySession.userId,
                KEY_INTERFACE to VALUE_MOBILE_ANDROID
            )
        )
    }

    /**
     * is_owner is null for guests, so they can be told apart from logged-in tenants.
     */
    fun trackChatScreenViewed(
        context: Context,
        isLoggedIn: Boolean,
        isLoggedInOwner: Boolean,
        redirectionSource: RedirectionSourceEnum?
    ) {
        CoreTracking.trackEvent(
            context,
            EVENT_CHAT_SCREEN_VIEWED,
            listOf(
                KEY_IS_OWNER to if (isLoggedIn) isLoggedInOwner else null,
                KEY_INTERFACE to VALUE_MOBILE_ANDROID,
                KEY_REDIRECTION_SOURCE to redirectionSource?.source
            )
        )
    }

    companion object {
        const val EVENT_CHAT_SCREEN_VIEWED = "Chat Screen Viewed"
        const val KEY_IS_OWNER = "is_owner"
        const val KEY_USER_ID = "user_id"
        const val KEY_INTERFACE = "interface"
        const val KEY_REDIRECTION_SOURCE = "redirection_source"
        const val VALUE_MOBILE_ANDROID = "mobile-android"
    }
}
