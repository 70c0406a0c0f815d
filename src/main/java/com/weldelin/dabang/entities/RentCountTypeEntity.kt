/*
 * Pairs a display label with an optional format string and parcels both as strings.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class RentCountTypeEntity(
        var label: String = "",
        var format: String? = null
) : Parcelable {


    /**
     * The string form is the label alone; format is left out.
     */
    override fun toString(): String {
        return label
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(format)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentCountTypeEntity> {
        override fun createFromParcel(parcel: Parcel): RentCountTypeEntity {
            // The !! holds because label is never null when it is written; format may come back
            // null.
            return RentCountTypeEntity(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<RentCountTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
