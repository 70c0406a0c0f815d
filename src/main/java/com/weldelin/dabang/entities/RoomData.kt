/*
 * Bundles a list of kos type photos with an optional room id and room type id. It parcels them in
 * a fixed order: the photo count, each photo inline, then a flag-and-value pair for each id.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class RoomData(
    var kosTypePhotos: List<SortingPhotoEntity>,
    var roomId: Int? = null,
    var roomTypeId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is non-null, so no presence flag comes before the count; an empty list writes
        // just 0.
        parcel.writeInt(this.kosTypePhotos.size)
        this.kosTypePhotos.forEach {
            // Photos are written with no class name, so the reader rebuilds each one directly
            // through SortingPhotoEntity.CREATOR.
            it.writeToParcel(parcel, 0)
        }
        this.roomId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        this.roomTypeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomData> {
        override fun createFromParcel(parcel: Parcel): RoomData {
            val kosTyepPhoto = arrayListOf<SortingPhotoEntity>()
            val count = parcel.readInt()
            // The loop runs count times, from count-1 down to 0. The index is unused, so the
            // photos are still added in the order they were written.
            for (index in count - 1 downTo 0) {
                kosTyepPhoto.add(SortingPhotoEntity.CREATOR.createFromParcel(parcel) as SortingPhotoEntity)
            }
            return RoomData(
                kosTypePhotos = kosTyepPhoto,
                roomId = if (parcel.readInt() != 0) parcel.readInt() else null,
                roomTypeId = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RoomData?> {
            return arrayOfNulls(size)
        }
    }
}
