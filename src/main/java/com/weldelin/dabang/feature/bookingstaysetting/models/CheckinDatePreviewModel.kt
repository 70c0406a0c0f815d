/*
 * Pairs optional min and max preview entries, both null by default; @Parcelize generates the
 * Parcelable code.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckinDatePreviewModel(
    val min: DetailBookingPreviewModel? = null,
    val max: DetailBookingPreviewModel? = null
) : Parcelable
