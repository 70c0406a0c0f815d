/*
 * Holds a card's description, photo and optional category, selection flag and index, and makes it
 * Parcelable so Android can pass it between components. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.weldelin.dabang.core.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class CardEntity(

        var description: String,

        var photoUrl: PhotoUrlEntity,

        var categoryTitle: String? = null,

        var isSelected: Boolean? = null,

        var index: Int? = null) : Parcelable {
    /**
     * Throws if description or photoUrl comes back null; readValue keeps a null flag or index as
     * null across the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(PhotoUrlEntity::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeParcelable(photoUrl, flags)
        dest.writeString(categoryTitle)
        dest.writeValue(isSelected)
        dest.writeValue(index)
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
