/*
 * Records the date something started being shown and whether it was dismissed. It travels either
 * as a Parcel or as JSON through GSONManager.toJson.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class OwnerChargingInfoModel(
        val startShownDate : String,
        val isDismiss : Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OwnerChargingInfoModel> {
            override fun createFromParcel(parcel: Parcel): OwnerChargingInfoModel {
                return OwnerChargingInfoModel(parcel)
            }

            override fun newArray(size: Int): Array<OwnerChargingInfoModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun toJson() : String {
        return GSONManager.toJson(this)
    }

    /**
     * The boolean comes back from an int, where any nonzero value means dismissed, mirroring the 1
     * or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startShownDate)
        parcel.writeInt(if (isDismiss) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
