/*
 * Parcelable model of a termination request, filled by Gson from JSON and passed between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. Each nullable Int or Boolean is preceded by a presence flag.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TerminationInfoModel(
    val requestId: Int?,
    val tenantName: String? = "",
    val roomNumber: String?,
    val reason: String?,
    val endedDate: String?,
    val requestedAt: String?,
    val requestedBy: String?,
    val status: String? = null,
    @SerializedName("allow_to_reject") val isAllowedToReject: Boolean? = null
) : Parcelable {
    /**
     * Reads the fields back in writeToParcel's order. A leading 0 means null and no value int
     * follows, so reading one anyway would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (requestId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requestId)
        }
        parcel.writeString(tenantName)
        parcel.writeString(roomNumber)
        parcel.writeString(reason)
        parcel.writeString(endedDate)
        parcel.writeString(requestedAt)
        parcel.writeString(requestedBy)
        parcel.writeString(status)
        // The Boolean uses two ints: a presence flag, then 1 or 0. So true writes 1,1, false
        // writes 1,0, and null writes a single 0.
        if (isAllowedToReject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllowedToReject) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TerminationInfoModel> {
        override fun createFromParcel(parcel: Parcel): TerminationInfoModel {
            return TerminationInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<TerminationInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
