package com.weldelin.dabang.feature.chat.models

/**
 * Actions a chat list item hands to its click listener.
 */
enum class ChatItemAction {
    CloseExpiredChat
}
