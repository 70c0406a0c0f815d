/*
 * Parcelable holder for a property's name, room count, address and photo, which turns the room
 * count into a display label.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPPropertyDetailModel(
    val propertyName: String? = null,
    val propertyRoomsCount: String? = null,
    val propertyAddress: String? = null,
    val propertyImageUrl: PhotoUrlModel? = null
) : Parcelable {

    fun formattedRoomText(): String {
        // A missing, non-numeric or non-positive count gives an empty string; "12" gives "12
        // Kamar", using the original text rather than the parsed number.
        val count = propertyRoomsCount?.toIntOrNull() ?: 0
        return when {
            count > 0 -> "$propertyRoomsCount $ROOM_BAHASA"
            else -> ""
        }
    }

    companion object {
        private const val ROOM_BAHASA = "Kamar"
    }
}
