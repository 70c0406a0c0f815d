/*
 * Data class pairing an optional caption and room id with an optional thumbnail. Every field
 * defaults to null.
 */
package com.weldelin.dabang.feature.chat.models

data class CaptionChatImageModel(
    var caption: String? = null,
    var roomId: Int? = null,
    var thumbnail: ThumbnailChatImageModel? = null
)
