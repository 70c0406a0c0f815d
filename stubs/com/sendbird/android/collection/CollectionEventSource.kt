// Stand-in for the Sendbird SDK's internal CollectionEventSource: what caused a collection change (a server event, a local message change, a sync); only what the tree's sources call.
package com.sendbird.android.collection

enum class CollectionEventSource {
    CHANNEL_CHANGELOG, CHANNEL_REFRESH, MESSAGE_CHANGELOG, MESSAGE_FILL, POLL_CHANGELOG,
    EVENT_CHANNEL_CHANGED, EVENT_CHANNEL_CONVERSATION_HANDEDOFF, EVENT_CHANNEL_CSAT_SUBMITTED,
    EVENT_MESSAGE_FEEDBACK_UPDATED, EVENT_MESSAGE_SENT, EVENT_MESSAGE_UPDATED,
    EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, EVENT_POLL_UPDATED, EVENT_POLL_VOTED,
    EVENT_REACTION_UPDATED, EVENT_THREAD_INFO_UPDATED, EVENT_USER_UNMUTED,
    LOCAL_MESSAGE_CANCELED, LOCAL_MESSAGE_FAILED, LOCAL_MESSAGE_PENDING_CREATED, LOCAL_MESSAGE_RESEND_STARTED;

    /** True for a change that a server event caused. */
    fun isFromEvent(): Boolean = name.startsWith("EVENT_")
}
