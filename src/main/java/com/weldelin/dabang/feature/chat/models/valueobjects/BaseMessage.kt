package com.weldelin.dabang.feature.chat.models.valueobjects

/**
 * A chat message of a channel, as the chat SDK gives it.
 */
typealias BaseMessage = com.sendbird.android.message.BaseMessage
