/*
 * Moves a flash sale's id, start and end strings, running flag, RemainingEntity and AreasEntity
 * list through an Android Parcel. writeToParcel puts a presence flag before each nullable
 * non-string field and lets nested objects write themselves; CREATOR reads the same sequence in
 * the same order, calling the nested creators at matching points.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class FlashSaleRunningEntity(
        var id: Int?,
        val start: String?,
        val end: String?,
        val isRunning: Boolean?,
        val remaining: RemainingEntity?,
        val areas: List<AreasEntity>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id as Int)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(start)
        parcel.writeString(end)

        isRunning?.let {
            parcel.writeInt(1)
            // A non-null Boolean costs two ints: isRunning=false writes 1, 0 and is read back as
            // false, while null writes a single 0.
            parcel.writeInt(if(isRunning == true) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        remaining?.let {
            parcel.writeInt(1)
            // The nested object is written inline, so its creator must consume exactly what this
            // call writes for later fields to line up.
            remaining.writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        areas?.let {
            parcel.writeInt(1)
            // The count tells CREATOR how many items follow; an empty list writes 1, 0 and reads
            // back as an empty list, unlike null's single 0.
            parcel.writeInt(areas.size)
            for (data: AreasEntity in areas) {
                data.writeToParcel(parcel, 0)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<FlashSaleRunningEntity> {
        override fun createFromParcel(parcel: Parcel): FlashSaleRunningEntity {
            return FlashSaleRunningEntity(
                    if(parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() != 0) {
                        parcel.readInt() != 0
                        } else null,
                    if(parcel.readInt() != 0) {
                    RemainingEntity.createFromParcel(parcel)
            } else null,
                    if(parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val items = arrayListOf<AreasEntity>()

                            for(i in size downTo 1){
                                items.add(AreasEntity.createFromParcel(parcel))
                            }

                            items
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<FlashSaleRunningEntity?> {
            return arrayOfNulls(size)
        }
    }
}
