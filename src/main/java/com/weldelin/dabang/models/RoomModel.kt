/*
 * Holds one room type's occupancy, name, size, id and tenant type list, and lets Android pass it
 * between components as a Parcelable. writeToParcel and createFromParcel must handle the fields in
 * the same order, with the same presence flags, or every later field is read from the wrong
 * position.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable

data class RoomModel(
    var maximumOccupancy: Int? = null,
    var nameRoomType: String? = null,
    var roomSize: String? = null,
    var roomTypeId: Int? = null,
    var tenantType: List<Int?>? = null
) : Parcelable {

    // Nullable values are written as a presence flag (1 or 0) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so the smart cast to non-null holds for a mutable var.
        val maximumOccupancy = maximumOccupancy
        if (maximumOccupancy != null) {
            parcel.writeInt(1)
            parcel.writeInt(maximumOccupancy)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(nameRoomType)
        parcel.writeString(roomSize)
        val roomTypeId = roomTypeId
        if (roomTypeId != null) {
            parcel.writeInt(1)
            parcel.writeInt(roomTypeId)
        } else {
            parcel.writeInt(0)
        }
        val tenantType = tenantType
        if (tenantType != null) {
            parcel.writeInt(1)
            // The list length comes before its items so the reader knows how many to read, and
            // each item gets its own flag. For example, [1, null] writes 1, 2, 1, 1, 0.
            parcel.writeInt(tenantType.size)
            for (item in tenantType) {
                if (item != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(item)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomModel> {
        override fun createFromParcel(parcel: Parcel): RoomModel {
            // A flag of 0 gives null without reading a value, matching the writer.
            val maximumOccupancy = if (parcel.readInt() != 0) parcel.readInt() else null
            val nameRoomType = parcel.readString()
            val roomSize = parcel.readString()
            val roomTypeId = if (parcel.readInt() != 0) parcel.readInt() else null
            val tenantType: ArrayList<Int?>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                tenantType = ArrayList(count)
                // A count of zero adds nothing and gives an empty list, not null.
                while (count != 0) {
                    tenantType.add(if (parcel.readInt() != 0) parcel.readInt() else null)
                    count--
                }
            } else {
                tenantType = null
            }
            return RoomModel(maximumOccupancy, nameRoomType, roomSize, roomTypeId, tenantType)
        }

        override fun newArray(size: Int): Array<RoomModel?> {
            return arrayOfNulls(size)
        }
    }
}
