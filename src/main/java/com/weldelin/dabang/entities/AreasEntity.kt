/*
 * Immutable area record with a name and a list of landing strings, made Parcelable by hand so
 * Android can pass it between components.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class AreasEntity(
    val name: String?,
    val landings: List<String>?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; changing either order alone would
     * mix up name and landings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(landings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AreasEntity> {
        override fun createFromParcel(parcel: Parcel): AreasEntity {
            return AreasEntity(parcel)
        }

        override fun newArray(size: Int): Array<AreasEntity?> {
            return arrayOfNulls(size)
        }
    }
}
