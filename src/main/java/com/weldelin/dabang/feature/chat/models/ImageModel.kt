/*
 * Pairs an image URL with its optional set of thumbnails; either may be null.
 */
package com.weldelin.dabang.feature.chat.models

data class ImageModel(
    val url: String?,
    val thumbnail: ImageThumbnailModel?,
)
