/*
 * Bundles an optional BookingDetailEntity and UserEntity on top of StatusResponse and parcels each
 * nested object behind a presence flag. Reading and writing must both keep room before user.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.dabang.feature.base.entities.UserEntity
import kotlinx.parcelize.parcelableCreator

data class BookingLoaderEntity(
    var room: BookingDetailEntity? = null,

    var user: UserEntity? = null
): StatusResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcelableCreator<BookingDetailEntity>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcelableCreator<UserEntity>().createFromParcel(parcel) else null
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When room is null, let is skipped and the elvis branch writes the 0 flag instead.
        room?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingLoaderEntity> {
        override fun createFromParcel(parcel: Parcel): BookingLoaderEntity {
            return BookingLoaderEntity(parcel)
        }

        override fun newArray(size: Int): Array<BookingLoaderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
