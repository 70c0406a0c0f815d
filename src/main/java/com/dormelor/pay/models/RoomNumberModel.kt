/*
 * Holds one selectable room with its id, name, floor, check state and availability flags, and
 * sends it between Android components through a Parcel. writeToParcel writes the fields in a fixed
 * order and Creator reads them back in that same order. The other properties build display text
 * from name and floor, or treat id -1 as the on-location placeholder.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RoomNumberModel(
    val id: Int,
    val name: String,
    val floor: String,
    var isChecked: Boolean,
    var isSelectedBefore : Boolean? = null,
    @SerializedName("available") val isAvailable : Boolean = false,
    @SerializedName("disable") val isDisable: Boolean = true,
    val isGoldPlus: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()

        // Placeholder entry for choosing the room on location; marked by id -1
        val selectOnLocationModel
            get() =
                RoomNumberModel(-1, "Pilih", " di tempat", false, isAvailable = true, isDisable = false)
    }

    /**
     * True only when isAvailable is true and isDisable is false, so with the defaults (false,
     * true) a room is not enabled.
     */
    val isRoomEnabled : Boolean
        get() =  isAvailable && isDisable != true

    val unitFullName: String
        get() = "$name $floor"

    // The placeholder id -1 has no real room id
    val currentId
        get() = if (id == -1) null else id

    /**
     * A blank floor drops the separator, so name "A" with floor " " gives "A" where unitFullName
     * gives "A  ".
     */
    val roomNumberText
        get() = if (floor.isNotBlank()) "$name $floor" else name


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(floor)
        parcel.writeInt(if (isChecked) 1 else 0)

        // A nullable Boolean is written as a presence flag, then its value: false gives 1 then 0,
        // and null gives a single 0.
        if(isSelectedBefore != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelectedBefore!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isDisable) 1 else 0)

        if(isGoldPlus != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isGoldPlus) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<RoomNumberModel> {
        override fun createFromParcel(parcel: Parcel): RoomNumberModel {
            // Arguments are read in the order writeToParcel wrote them, so both must change
            // together; a null string throws here.
            return RoomNumberModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<RoomNumberModel?> {
            return arrayOfNulls(size)
        }
    }
}
