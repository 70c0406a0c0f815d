/*
 * Parcelable status response holding a badge notification entity; data has no default and cannot
 * be null, so it must be supplied on construction.
 */
package com.weldelin.dabang.feature.booking.networks.response

import android.os.Parcelable
import com.weldelin.dabang.feature.booking.entities.BadgeNotificationEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeNotificationResponse(
    val data: BadgeNotificationEntity,
) : StatusResponse(),
    Parcelable
