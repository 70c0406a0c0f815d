/*
 * Pairs two optional previews, one for the check-in date and one for the minimum booking duration,
 * into a single Parcelable value.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantConfigModel(
    val checkinDatePreview: CheckinDatePreviewModel? = null,
    val bookingMinDurationPreview: DetailBookingPreviewModel? = null
) : Parcelable
