/*
 * Intent action and extra key strings and a notification type key, plus shared mutable chat state:
 * two flags and a held Intent that any caller can read or overwrite.
 */
package com.weldelin.dabang.core.dabang.objects

import android.content.Intent

object FCMService {

    const val ACTION_SCHEME_RECEIVER = "scheme_receiver"
    const val EXTRA_EVENT_NAME = "event_name"
    const val EXTRA_CURRENT_SCHEME = "current_scheme"
    const val EXTRA_MESSAGE_MODEL = "message_model"
    const val EXTRA_FROM_NOTIF = "from_notif"
    const val EXTRA_TITLE = "title"

    const val PN_BILLING_REMINDER = "billing_reminder"

    var isNeedToRefreshChat = true
    var isFromSchemeChat = false
    var intentDetailChat: Intent? = null
}
