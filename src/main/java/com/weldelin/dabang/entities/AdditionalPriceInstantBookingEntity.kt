/*
 * Holds a named extra price for instant booking and writes it to a Parcel by hand. writeToParcel
 * and Creator must use the same field order, so changing one means changing the other.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class AdditionalPriceInstantBookingEntity(
    var key: String? = null,
    var value: Int? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // A null value is written as flag 0 alone; 5000 becomes flag 1 followed by 5000.
        val value = value
        if (value != null) {
            dest.writeInt(1)
            dest.writeInt(value)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = com.weldelin.dabang.entities.AdditionalPriceInstantBookingEntity.Creator()
    }

    class Creator: Parcelable.Creator<AdditionalPriceInstantBookingEntity> {
        override fun createFromParcel(source: Parcel): AdditionalPriceInstantBookingEntity {
            return AdditionalPriceInstantBookingEntity(
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AdditionalPriceInstantBookingEntity?> {
            return arrayOfNulls(size)
        }

    }
}
