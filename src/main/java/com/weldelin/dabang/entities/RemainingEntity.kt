/*
 * Carries a remaining time split into day, hour, minute and second parts, each possibly null, and
 * parcels them as four flag-and-value pairs.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class RemainingEntity(
    val day: Int?,
    val hour: Int?,
    val minute: Int?,
    val second: Int?
) : Parcelable {

    /**
     * Each field writes 1 and then its value, or just 0 when it is null. For example, day=2,
     * hour=null, minute=5, second=0 writes 1,2,0,1,5,1,0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        day?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        hour?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        minute?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        second?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemainingEntity> {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read before its value, and the
         * fields come back in the order day, hour, minute, second that writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel) = RemainingEntity(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<RemainingEntity?>(size)
    }
}
