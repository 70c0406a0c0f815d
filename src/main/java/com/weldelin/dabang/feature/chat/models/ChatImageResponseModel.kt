package com.weldelin.dabang.feature.chat.models

/**
 * Holds a temporary chat message together with the real one, if present.
 */
data class ChatImageResponseModel(
    val temporaryChat: ChatMessageModel,
    val realChat: ChatMessageModel?
)
