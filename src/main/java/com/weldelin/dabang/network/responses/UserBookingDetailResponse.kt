/*
 * Parcelable response wrapping one user booking detail entity, so the whole response can pass
 * between Android components.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.entities.UserBookingDetailEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBookingDetailResponse(
    var data: UserBookingDetailEntity
): StatusResponse(), Parcelable
