/*
 * Holds one booking's property and owner details as nullable strings and makes them Parcelable so
 * they can be passed between Android components. Both writeToParcel and CREATOR must handle the
 * seven fields in the same order, because the parcel stores no field names.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable

data class DataBookingModel(
        val propertyType: String?,
        val ownerName: String?,
        val ownerPhone: String?,
        val ownerId: String?,
        val updatedAt: String?,
        val subdistrict: String?,
        var rentCountType: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyType)
        parcel.writeString(ownerName)
        parcel.writeString(ownerPhone)
        parcel.writeString(ownerId)
        parcel.writeString(updatedAt)
        parcel.writeString(subdistrict)
        parcel.writeString(rentCountType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataBookingModel> {
            // Each readString call fills the next constructor parameter, so this order must match
            // writeToParcel exactly. A null that was written comes back as null, and the default
            // for rentCountType is never used.
            override fun createFromParcel(parcel: Parcel) = DataBookingModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<DataBookingModel?> = arrayOfNulls(size)
        }
    }
}
