// Stand-in for the Places SDK place (com.google.android.libraries.places.api.model.Place), with the
// fields the app reads.
package com.google.android.libraries.places.api.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
class Place(
    val id: String?,
    val name: String?,
    val latLng: LatLng?,
    val types: List<Type>?,
) : Parcelable {

    enum class Field { ID, NAME, LAT_LNG, TYPES }

    enum class Type { OTHER }
}
