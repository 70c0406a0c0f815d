/*
 * Parcelable booking status that bundles optional properties and metadata models, both defaulting
 * to null.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingStatusModel(
    val properties: BSPropertiesModel? = null,
    val metadata: BSMetadataModel? = null,
) : Parcelable
