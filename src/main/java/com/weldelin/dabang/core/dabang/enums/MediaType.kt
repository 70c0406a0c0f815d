/*
 * Pairs each photo kind with a key string; four constants share one key.
 */
package com.weldelin.dabang.core.dabang.enums

enum class MediaType (val key:String) {
    PHOTO_USER("user_photo"),
    PHOTO_REVIEW("review_photo"),
    PHOTO_STYLE("review_photo"),
    PHOTO_360("review_photo"),
    PHOTO_COMPANY("review_photo")
}
