/*
 * Holds a kost's photos in three groups (building front, inside, road view), each a list of
 * PhotoKosModel read from the matching snake_case JSON key.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The lists are mutable but nullable, so callers must handle null before adding photos.
 */
@Parcelize
data class PhotoKostEntity(
   @SerializedName("_id")
    val id: Int? = null,
    @SerializedName("building_front")
    val buildingFront: MutableList<PhotoKosModel>? = null,
    @SerializedName("inside_building")
    val insideBuilding: MutableList<PhotoKosModel>? = null,
    @SerializedName("roadview_building")
    val roadviewBuilding: MutableList<PhotoKosModel>? = null
): Parcelable
