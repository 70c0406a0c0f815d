/*
 * Names the three gallery tabs with their display strings.
 */
package com.weldelin.dabang.enums

enum class GalleryTabEnum(val value: String) {
    PHOTO("Photo"),
    PHOTO_360("Photo 360"),
    VIDEO_TOUR("Video Tour")
}
