/*
 * Groups three thumbnail URLs by size, and any of them may be null.
 */
package com.weldelin.dabang.feature.chat.models

data class ImageThumbnailModel(
    val small: String?,
    val medium: String?,
    val large: String?,
)
