package com.weldelin.dabang.entities

import android.os.Parcelable

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.models.CheckerModel
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson maps the JSON keys "_id" and "available_rating" to id and isAvailableRating. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class RoomBookingEntity(
    @SerializedName("_id") var id: Int = 0,
    val gender: Int = 0,
    var name: String? = null,
    var address: String? = null,
    var type: String? = null,
    var phone: String? = null,
    var typeName: String? = null,
    val areaLabel: String = "",
    @SerializedName("available_rating") val isAvailableRating: Boolean = false,
    val isPremiumOwner: Boolean = false,
    val isPromoted: Boolean = false,
    var position: List<Double>? = null,
    var photo: PhotoUrlEntity? = null,
    val checkerObject: CheckerModel? = null,
    val areaCity: String? = null,
    val groupChannelUrl: String? = null
) : Parcelable {
    fun getGenderTitle(): String {
        // The Int is compared as its string form. 1 gives "Putra" and 2 gives "Putri". Any other
        // value, including the default 0, gives "Campur".
        return when (gender.toString()) {
            "1" -> "Putra"
            "2" -> "Putri"
            else -> "Campur"
        }
    }

    /**
     * This is true whenever a CheckerModel is attached, whatever it contains.
     */
    fun isMamiChecker() = checkerObject != null

    /**
     * These are plain vals, not const, so Java callers read them through getters on the companion.
     */
    companion object {
        val TYPE_HARIAN = "harian"

        val TYPE_BULANAN = "bulanan"
    }
}
