/*
 * Holds a start string plus an optional accepted rate and average time, with checks for whether
 * each can be shown, and parcels them so an absent number comes back as null.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class BookingAcceptanceRateEntity(
    val activeFrom : String? = null,
    var acceptedRate : Int? = null,
    var averageTime : Int? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    fun isAvailableAverageTime() = averageTime != null

    fun isAvailableAcceptedRate(): Boolean {
        // Unlike averageTime, a rate of 0 also counts as unavailable.
        return acceptedRate != null && acceptedRate != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeFrom)
        // Inside apply, this is acceptedRate; 85 is written as 1 then 85, while null is written as
        // a single 0.
        acceptedRate.apply {
            if (this == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        averageTime.apply {
            if (this == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingAcceptanceRateEntity> {
        override fun createFromParcel(parcel: Parcel): BookingAcceptanceRateEntity {
            return BookingAcceptanceRateEntity(parcel)
        }

        override fun newArray(size: Int): Array<BookingAcceptanceRateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
