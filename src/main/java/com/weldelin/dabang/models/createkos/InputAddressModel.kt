/*
 * Pairs an optional geocode result and note, parcelable for passing between Android components.
 */
package com.weldelin.dabang.models.createkos

import android.os.Parcelable
import com.weldelin.dabang.entities.GeocodeApiEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputAddressModel(
    val geocodeApiEntity: GeocodeApiEntity?,
    val note: String?
) : Parcelable
