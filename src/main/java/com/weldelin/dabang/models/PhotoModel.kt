/*
 * Holds a photo's id and URL; both default to null.
 */
package com.weldelin.dabang.models

data class PhotoModel (
    var photoId: Int? = null,
    var photoUrl: String? = null
)
