/*
 * Holds one geocoding result as a Parcelable value that can be passed between Android components.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every constructor property is written and restored.
 */
@Parcelize
data class GeocodeApiEntity(
    var kecamatan: String? = null,
    var kabupaten: String? = null,
    var formattedAddress: String? = null,
    var administrativeType: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var placeId: String = "",
    var streetName: String = "",
    var province: String? = null
) : Parcelable {

}
