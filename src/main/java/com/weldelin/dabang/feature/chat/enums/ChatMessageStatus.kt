package com.weldelin.dabang.feature.chat.enums

/**
 * Delivery state of a chat message the user sends.
 */
enum class ChatMessageStatus {
    SENDING,
    SENT,
    FAILED
}
