/*
 * Parcelable room summary for the booking flow; the facility and gender display strings are
 * computed on each read from the nullable constructor fields.
 */
package com.weldelin.dabang.feature.booking.models

import android.os.Parcelable
import com.weldelin.dabang.feature.booking.enums.RoomGenderEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingRoomModel(
    val roomId: Int? = null,
    val roomName: String? = null,
    val roomGender: String? = null,
    val roomPhoto: String? = null,
    val subDistrict: String? = null,
    val city: String? = null,
    val facilities: List<String>? = arrayListOf()
) : Parcelable {

    val formattedFacilities: String
        get() = facilities?.joinToString(" • ") ?: ""

    val formattedRoomGender: String
        get() = when (roomGender) {
            // roomGender holds an enum id as text, so each id is stringified to compare; null or
            // unmatched values fall back to MIX text.
            RoomGenderEnum.MALE.id.toString() -> RoomGenderEnum.MALE.text
            RoomGenderEnum.FEMALE.id.toString() -> RoomGenderEnum.FEMALE.text
            else -> RoomGenderEnum.MIX.text
        }

}
