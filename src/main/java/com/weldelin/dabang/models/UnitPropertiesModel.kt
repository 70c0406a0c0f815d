/*
 * Holds a unit's condition, type, floor and size, and lets it pass between Android components as a
 * Parcelable. writeToParcel stores the four fields, and CREATOR rebuilds an instance through the
 * Parcel constructor.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable

data class UnitPropertiesModel(
    var condition: String? = null,
    var unitType: String? = null,
    var floor:Int = 0,
    var size: String? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        condition = parcel.readString(),
        unitType = parcel.readString(),
        floor = parcel.readInt(),
        size = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (string, string, int, string) must match the Parcel constructor's read
     * order, because Parcel reads values back by position and not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(condition)
        dest.writeString(unitType)
        dest.writeInt(floor)
        dest.writeString(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitPropertiesModel> = object : Parcelable.Creator<UnitPropertiesModel> {
            override fun createFromParcel(parcel: Parcel): UnitPropertiesModel {
                return UnitPropertiesModel(parcel)
            }

            override fun newArray(size: Int): Array<UnitPropertiesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
