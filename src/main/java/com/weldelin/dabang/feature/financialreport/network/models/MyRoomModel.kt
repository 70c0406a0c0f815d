/*
 * Pairs a total amount with an optional room and parcels both. The room is written inline into the
 * same Parcel by its own writeToParcel, so the constructor must read it back at that same position
 * through MyRoomDetailModel.CREATOR.
 */
package com.weldelin.dabang.feature.financialreport.network.models

import android.os.Parcel
import android.os.Parcelable

data class MyRoomModel(
    var totalAmount: Long? = null,
    var room: MyRoomDetailModel? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readLong() else null,
        if (source.readInt() != 0) MyRoomDetailModel.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        totalAmount?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
        // A null room writes only the 0 flag, so none of MyRoomDetailModel's fields follow it in
        // the Parcel.
        room?.let { writeInt(1); it.writeToParcel(this, 0) } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyRoomModel> = object : Parcelable.Creator<MyRoomModel> {
            override fun createFromParcel(source: Parcel): MyRoomModel = MyRoomModel(source)
            override fun newArray(size: Int): Array<MyRoomModel?> = arrayOfNulls(size)
        }
    }
}
