/*
 * Status response carrying one badge notification entity; @Parcelize parcels only the constructor
 * property data, not the inherited status fields.
 */
package com.weldelin.dabang.network.responses.draftBooking

import android.os.Parcelable
import com.weldelin.dabang.entities.draftBooking.BadgeNotificationEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BadgeNotificationResponse(
    val data: BadgeNotificationEntity
) : StatusResponse(), Parcelable
