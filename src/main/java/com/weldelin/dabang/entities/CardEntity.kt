/*
 * Carries a card's description and photo, plus an optional category title, selection flag and
 * index. It writes these fields to a Parcel and reads them back in one fixed order.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class CardEntity (
    var description: String,
    var photoUrl: PhotoUrlEntity,
    var categoryTitle: String? = null,
    var isSelected: Boolean? = null,
    var index: Int? = null
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null description or photo in the
     * parcel makes the !! throw, while readValue lets the Boolean and Int come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(PhotoUrlEntity::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Nothing is written when the given parcel is null. writeValue tags each nullable value so
     * that a null survives the round trip.
     */
    override fun writeToParcel(p0: Parcel?, p1: Int) {
        p0?.writeString(description)
        p0?.writeParcelable(photoUrl, p1)
        p0?.writeString(categoryTitle)
        p0?.writeValue(isSelected)
        p0?.writeValue(index)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CardEntity> {
        override fun createFromParcel(parcel: Parcel): CardEntity {
            return CardEntity(parcel)
        }

        override fun newArray(size: Int): Array<CardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
