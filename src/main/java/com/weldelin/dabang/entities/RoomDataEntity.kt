/*
 * Parcelable holder for a nullable list of owner kost rooms.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomDataEntity(
    var rooms: MutableList<OwnerDataKostEntity>? = null
): BaseEntity(), Parcelable {

    fun isValidNonBookingKos(): Boolean {
        // True when at least one room is not booking and is verified or added; a null or empty
        // list gives false.
        return rooms?.any {
            !it.isBooking() && (it.isVerified() || it.isKosAdded())
        } ?: false
    }

}
