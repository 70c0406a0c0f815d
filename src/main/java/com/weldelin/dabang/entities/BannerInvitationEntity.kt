/*
 * Parcelable banner reference; ids defaults to 0 and keyBanner to null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerInvitationEntity(
    var keyBanner: String? = null,
    var ids: Int = 0
) : Parcelable {
}
