/*
 * Holds four nullable URL strings for one photo and makes them Parcelable, so writeToParcel and
 * CREATOR together turn an instance into Parcel data and back.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

data class PhotoUrlModel(
    val real: String?,
    val medium: String?,
    val small: String?,
    val large: String?) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoUrlModel> = object : Parcelable.Creator<PhotoUrlModel> {
            // Reads the strings in the order writeToParcel writes them (real, medium, small,
            // large); changing one order without the other swaps fields silently.
            override fun createFromParcel(source: Parcel) = PhotoUrlModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<PhotoUrlModel?> = arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(real)
        parcel.writeString(medium)
        parcel.writeString(small)
        parcel.writeString(large)
    }
}
