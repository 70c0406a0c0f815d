/*
 * Mirrors PhotoKostEntity's three photo groups under the same JSON keys, but holds each group as a
 * list of integers and has no _id field.
 */
package com.weldelin.dabang.entities.createkos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoKostRequestEntity(
    @SerializedName("building_front")
    val buildingFront: MutableList<Int>? = null,
    @SerializedName("inside_building")
    val insideBuilding: MutableList<Int>? = null,
    @SerializedName("roadview_building")
    val roadviewBuilding: MutableList<Int>? = null
) : Parcelable
