/*
 * Holds one question field with its title and answer, parcels it between Android components, and
 * serializes the whole object to JSON through GSONManager. The Parcel layout writes a presence
 * flag before each nullable Int.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class AdditionalQuestionModel(
    var fieldId: Int? = null,

    var fieldTitle: String,

    var fieldValue: String? = null,

    var sortOrder: Int? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdditionalQuestionModel> {
        override fun createFromParcel(parcel: Parcel): AdditionalQuestionModel {
            // Reads in the same order as writeToParcel. fieldTitle is non-null, so its string is
            // asserted with !!.
            return AdditionalQuestionModel(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AdditionalQuestionModel?> {
            return arrayOfNulls(size)
        }
    }

    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * fieldId and sortOrder are vars and cannot be smart-cast, so they need !!. For example,
     * sortOrder = 2 writes 1 and then 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fieldId != null) {
            parcel.writeInt(1)
            parcel.writeInt(fieldId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.fieldTitle)
        parcel.writeString(this.fieldValue)
        if (sortOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder!!)
        } else {
            parcel.writeInt(0)
        }
    }
}
