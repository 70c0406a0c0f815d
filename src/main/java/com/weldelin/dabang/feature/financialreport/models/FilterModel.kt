/*
 * Pairs an optional integer key with an optional text value and makes the pair Parcelable, so it
 * can travel in a Bundle or Intent.
 */
package com.weldelin.dabang.feature.financialreport.models

import android.os.Parcel
import android.os.Parcelable

data class FilterModel (
    var key: Int? = null,
    var value: String? = null
        ): Parcelable {
    companion object CREATOR : Parcelable.Creator<FilterModel> {
        override fun createFromParcel(parcel: Parcel): FilterModel {
            // Reads in the order writeToParcel writes: the presence flag, then the key only if the
            // flag is nonzero, then the value.
            return FilterModel(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                    )
        }

        // we need to implement newArray for the interface
        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * A flag comes first because an Int slot cannot hold null. Key 5 writes 1 then 5, while a null
     * key writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (key != null){
            parcel.writeInt(1)
            parcel.writeInt(key!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(value)
    }
}
