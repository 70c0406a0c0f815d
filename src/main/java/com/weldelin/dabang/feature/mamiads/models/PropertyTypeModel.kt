/*
 * Holds a parcelable property type that setFromRoomTypeEntity can fill in place from a
 * RoomTypeEntity, copying four of its fields while songId keeps whatever value it already had.
 */
package com.weldelin.dabang.feature.mamiads.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.mamiads.entities.RoomTypeEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyTypeModel(
        var id: Long? = null,
        var songId: Long? = null,
        var name: String? = null,
        var unitType: String? = null,
        var photoUrl: PhotoUrlEntity? = null
) : Parcelable {
    /**
     * A null entity sets id, name, unitType and photoUrl all to null.
     */
    fun setFromRoomTypeEntity(roomTypeEntity: RoomTypeEntity?) {
        id = roomTypeEntity?.id
        name = roomTypeEntity?.name
        unitType = roomTypeEntity?.unitType
        photoUrl = roomTypeEntity?.photoUrl
    }
}
