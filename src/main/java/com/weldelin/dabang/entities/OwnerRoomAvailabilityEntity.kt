/*
 * Holds room counts (available, filled, total) and carries them as a Parcelable. Each count is
 * written as an int presence flag, followed by a long only when the count is not null. CREATOR
 * reads back in that order, so null survives the round trip and is not turned into 0.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class OwnerRoomAvailabilityEntity(
    val available: Long? = 0,
    val filled: Long? = 0,
    val total: Long? = 0

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The counts are written in the order available, filled, total. For available = null and
        // filled = 3 the parcel gets int 0, then int 1 and long 3.
        if (available != null) {
            parcel.writeInt(1)
            parcel.writeLong(available)
        } else {
            parcel.writeInt(0)
        }
        if (filled != null) {
            parcel.writeInt(1)
            parcel.writeLong(filled)
        } else {
            parcel.writeInt(0)
        }
        if (total != null) {
            parcel.writeInt(1)
            parcel.writeLong(total)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerRoomAvailabilityEntity> = object : Parcelable.Creator<OwnerRoomAvailabilityEntity> {
            override fun createFromParcel(parcel: Parcel): OwnerRoomAvailabilityEntity {
                // Each count starts as null and gets a long only after a non-zero flag; changing
                // the order here without changing writeToParcel would misread every later value.
                var available: Long? = null
                if (parcel.readInt() != 0)
                    available = parcel.readLong()

                var filled: Long? = null
                if (parcel.readInt() != 0)
                    filled = parcel.readLong()

                var total: Long? = null
                if (parcel.readInt() != 0)
                    total = parcel.readLong()

                return OwnerRoomAvailabilityEntity(
                    available,
                    filled,
                    total
                )
            }

            override fun newArray(size: Int): Array<OwnerRoomAvailabilityEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
