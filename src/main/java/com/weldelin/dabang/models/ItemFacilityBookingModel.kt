/*
 * Describes one facility item by id, name, full photo url and small photo url. Every field is a
 * nullable var, and the class is Parcelable so it can be put in a Bundle or Intent.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemFacilityBookingModel(
    var id: Int? = null,
    var name: String? = null,
    var photoUrl: String? = null,
    var smallPhotoUrl: String? = null
) : Parcelable {
    override fun toString(): String {
        return "ItemFacilityBookingModel(id=$id, name=$name, photoUrl=$photoUrl, smallPhotoUrl=$smallPhotoUrl)"
    }
}
