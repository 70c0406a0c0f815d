/*
 * Holds a mutable title and an optional description, both written into the Parcel by @Parcelize.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailBookingPreviewModel (
    var title: String,
    var description: String?
) : Parcelable
