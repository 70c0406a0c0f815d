/*
 * Parcelable record for a pinned room; every field is nullable and defaults to null, so an empty
 * instance can be built.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerPinnedRoomEntity(
        var songId: Int? = null,
        var views: Int? = null,
        var status: Int?   = null,
        var payFor: String?   = null,
        var allocation: Long?   = null
) : Parcelable {
    companion object {
        /**
         * These are status codes for the promotion state, but status itself accepts any Int.
         */
        const val CODE_ACTIVE_STATUS_PROMOTE = 1
        const val CODE_INACTIVE_STATUS_PROMOTE = 0
    }
}
