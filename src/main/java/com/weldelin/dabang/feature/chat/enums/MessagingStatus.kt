package com.weldelin.dabang.feature.chat.enums

/**
 * Where a chat channel was last opened from, kept in its category.
 */
enum class MessagingStatus(val key: String) {
    DETAIL_CHANNEL("detail_channel"),
    OFFLINE_NOTIFICATION("offline_notification")
}
