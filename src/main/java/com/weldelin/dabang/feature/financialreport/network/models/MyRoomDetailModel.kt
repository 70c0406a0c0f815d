/*
 * Carries one room's details across Android Parcel boundaries. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, so any added or reordered field must
 * change both together. CREATOR is what the framework uses to rebuild instances.
 */
package com.weldelin.dabang.feature.financialreport.network.models

import android.os.Parcel
import android.os.Parcelable

data class MyRoomDetailModel(
    var id: Int? = null,
    var name: String? = null,
    var address: String? = null,
    var gender: String? = null,
    var roomAvailable: Int? = null,
    var priceMonthly: Long? = null,
    var image: String? = null
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() else null,
        if (source.readInt() != 0) source.readLong() else null,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For null, writing only 0 keeps the reader from consuming a value that was never written:
        // id = 5 writes 1 then 5, while id = null writes just 0.
        id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(name)
        writeString(address)
        writeString(gender)
        roomAvailable?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        // Price is written with writeLong, so the constructor must pair this flag with readLong,
        // not readInt.
        priceMonthly?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
        writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyRoomDetailModel> = object : Parcelable.Creator<MyRoomDetailModel> {
            override fun createFromParcel(source: Parcel): MyRoomDetailModel = MyRoomDetailModel(source)
            override fun newArray(size: Int): Array<MyRoomDetailModel?> = arrayOfNulls(size)
        }
    }
}
