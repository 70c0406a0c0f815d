/*
 * Holds three nullable size variants of a chat image as strings.
 */
package com.weldelin.dabang.feature.chat.models

data class ThumbnailChatImageModel(
    var large: String? = null,
    var medium: String? = null,
    var small: String? = null
) {
    /**
     * Builds the same text as the default data class form; a null size prints as the word null.
     */
    override fun toString(): String {
        return buildString {
            append("ThumbnailChatImageModel(large=")
            append(large)
            append(", medium=")
            append(medium)
            append(", small=")
            append(small)
            append(")")
        }
    }
}
