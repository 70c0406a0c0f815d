/*
 * Holds bidding settings (whether bidding is allowed, plus minimum, maximum and increase amounts)
 * and writes them to a Parcel as four ints so they can pass between Android components.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class BidEntity(
    val canBid : Boolean,
    val bidMin : Int,
    val bidMax : Int,
    val increase : Int
) : Parcelable {
    /**
     * Reads the ints in the same order writeToParcel writes them; any nonzero first int becomes
     * canBid true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canBid) 1 else 0)
        parcel.writeInt(bidMin)
        parcel.writeInt(bidMax)
        parcel.writeInt(increase)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BidEntity> {
        override fun createFromParcel(parcel: Parcel): BidEntity {
            return BidEntity(parcel)
        }

        override fun newArray(size: Int): Array<BidEntity?> {
            return arrayOfNulls(size)
        }
    }

}
