/*
 * Carries a room photo's real, small, medium and large strings as a Parcelable; each may be null.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPhotoModel(
    var real: String? = null,
    var small: String? = null,
    var medium: String? = null,
    var large: String? = null
): Parcelable
