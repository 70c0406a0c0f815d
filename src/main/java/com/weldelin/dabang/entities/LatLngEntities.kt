/*
 * A nullable latitude and longitude pair that can be sent through Parcels, with a check that both
 * are present.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class LatLngEntities(var latitude: Double? = null,
                          var longitude: Double? = null
): Parcelable {
    /**
     * Each coordinate is written as a flag int: 1 followed by the double when set, otherwise only
     * 0; latitude -6.2 with no longitude gives 1, -6.2, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isValidLatLng(): Boolean {
        return latitude != null && longitude != null
    }

    companion object CREATOR : Parcelable.Creator<LatLngEntities?> {

        /**
         * Reads the flags in the same order as writeToParcel, so each double is read only when its
         * flag is non-zero.
         */
        override fun createFromParcel(source: Parcel): LatLngEntities {
            val latitude = if (source.readInt() != 0) source.readDouble() else null
            val longitude = if (source.readInt() != 0) source.readDouble() else null
            return LatLngEntities(latitude, longitude)
        }

        override fun newArray(size: Int): Array<LatLngEntities?> {
            return arrayOfNulls(size)
        }
    }
}
