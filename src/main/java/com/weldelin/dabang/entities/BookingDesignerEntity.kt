/*
 * Describes an item with an optional numeric id, a type and a description, and writes them to a
 * Parcel in the order the Parcel constructor reads them back.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class BookingDesignerEntity(
    var id: Int? = null,
    var type: String? = null,
    var description: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as the single int 0; id 7 becomes 1 then 7.
        id.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingDesignerEntity> {
        override fun createFromParcel(parcel: Parcel): BookingDesignerEntity {
            return BookingDesignerEntity(parcel)
        }

        override fun newArray(size: Int): Array<BookingDesignerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
