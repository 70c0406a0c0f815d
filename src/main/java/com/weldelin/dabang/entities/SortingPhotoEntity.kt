/*
 * Carries a photo's id, URL, card id and description and flattens them into an Android Parcel.
 * Each nullable Int goes out as a 0/1 presence flag followed by its value only when present. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class SortingPhotoEntity(var photoId : Int? = null,var photoUrl : String? = "",var cardId:Int? = null, var description:String? = "") : Parcelable{
    /**
     * Reads flag and id, URL, flag and card id, then description; for example, a null photoId was
     * written as a single 0, so the next read is the URL.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt() != 0) parcel.readInt()else null,
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        photoId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            // An absent id writes only the flag, with no placeholder value after it.
            parcel.writeInt(0)
        }
        writeString(photoUrl)
        cardId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SortingPhotoEntity> {
        override fun createFromParcel(parcel: Parcel): SortingPhotoEntity {
            return SortingPhotoEntity(parcel)
        }

        override fun newArray(size: Int): Array<SortingPhotoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
