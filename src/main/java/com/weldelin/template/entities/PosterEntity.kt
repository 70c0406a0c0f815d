/*
 * Poster data model that Android components can pass between each other as a Parcelable. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them, so adding
 * or reordering a field means changing both. The companion object is also the required CREATOR,
 * and it holds the redirect type constants and a Gson list Type for deserializing JSON arrays.
 */
package com.weldelin.template.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class PosterEntity(
    var posterId: Int = 0,
    var redirectBrowser: Int = 0,
    var photoUrl: PhotoUrlEntity? = null,
    var title: String? = null,
    var scheme: String? = null,
    var description: String? = null
) : Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(PhotoUrlEntity::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(posterId)
        parcel.writeInt(redirectBrowser)
        parcel.writeParcelable(photoUrl, flags)
        parcel.writeString(title)
        parcel.writeString(scheme)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PosterEntity> {
        override fun createFromParcel(parcel: Parcel): PosterEntity {
            return PosterEntity(parcel)
        }

        override fun newArray(size: Int): Array<PosterEntity?> {
            return arrayOfNulls(size)
        }

        const val TYPE_NON_REDIRECT_BROWSER = 0
        const val TYPE_REDIRECT_BROWSER = 1

        fun getTypeInList(): Type {
            // The anonymous TypeToken subclass keeps the generic argument at runtime, which Gson
            // needs in order to build a List<PosterEntity>.
            return object : TypeToken<List<PosterEntity>>() {

            }.type
        }
    }
}
