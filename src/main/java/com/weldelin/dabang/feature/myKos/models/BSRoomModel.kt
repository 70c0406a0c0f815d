/*
 * Parcelable room data with nullable identity, location, type, image and price fields, plus
 * derived display text from type and the facRoom facility list.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.FacilityModel
import com.weldelin.template.entities.PhotoUrlEntity
import kotlinx.parcelize.Parcelize
import unnamed.capitalize

@Parcelize
data class BSRoomModel(
    val id: String? = null,
    val songId: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val city: String? = null,
    val subdistrict: String? = null,
    val type: String? = null,
    val image: PhotoUrlEntity? = null,
    val price: BSPriceModel? = null,
    val isControlledProperty: Boolean? = null,
    val facRoom: ArrayList<FacilityModel> = ArrayList(),
) : Parcelable {

    /**
     * Yields null when type is null.
     */
    fun formattedType() = type?.capitalize()

    /**
     * Joins facility names with a bullet separator, mapping null names to empty strings. For
     * example, names A and B give "A • B", and an empty list gives "".
     */
    val facilities: String
        get() = facRoom.joinToString(" \u2022 ") { it.name.orEmpty() }
}
