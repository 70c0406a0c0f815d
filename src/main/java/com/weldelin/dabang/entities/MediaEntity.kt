/*
 * Carries one media item's identifiers, file locations, URLs and cover flag, and flattens it to an
 * Android Parcel and back. writeToParcel and the Parcel constructor must handle fields in the same
 * order. Each nullable Int or Boolean is written as a presence marker (1 or 0), followed by its
 * value only when present. Strings and PhotoUrlEntity values rely on Parcel's own null handling.
 * The CREATOR companion routes unparcelling to the secondary constructor.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity
import com.google.gson.annotations.SerializedName
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class MediaEntity(
    var id: Int? = null,
    var url: PhotoUrlEntity? = null,
    val urls: PhotoUrlEntity? = null,
    var fileName: String? = null,
    var filePath: String? = null,
    var serverLocation: String? = null,
    var filePathLocal: String? = null,
    var description: String? = null,
    var photoId: Int? = null,
    var type: String? = null,
    var photoUrl: PhotoUrlEntity? = null,
    @SerializedName("cover")
    val isCover: Boolean? = null,
): BaseEntity(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. For a nullable number, the
     * first readInt is the marker, so a stored id of 5 reads as 1 then 5, and a 0 marker consumes
     * no value.
     */
    constructor(pParcel: Parcel) : this(
        id = if (pParcel.readInt() != 0) pParcel.readInt() else null,
        url = pParcel.readParcelable(MediaEntity::class.java.classLoader),
        urls = pParcel.readParcelable(MediaEntity::class.java.classLoader),
        fileName = pParcel.readString(),
        filePath = pParcel.readString(),
        serverLocation = pParcel.readString(),
        filePathLocal = pParcel.readString(),
        description = pParcel.readString(),
        photoId = if (pParcel.readInt() != 0) pParcel.readInt() else null,
        type = pParcel.readString(),
        photoUrl = pParcel.readParcelable(MediaEntity::class.java.classLoader),
        isCover = if (pParcel.readInt() != 0) pParcel.readInt() != 0 else null
    )

    /**
     * True for a null id or an id of 0; for example, id = 0 returns true and id = 7 returns false.
     */
    fun isNotValidId(): Boolean = id == null || (id != null && id == 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(url, flags)
        parcel.writeParcelable(urls, flags)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(serverLocation)
        parcel.writeString(filePathLocal)
        parcel.writeString(description)
        photoId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeParcelable(photoUrl, flags)
        isCover?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(parcel: Parcel): MediaEntity {
            return MediaEntity(parcel)
        }

        override fun newArray(size: Int): Array<MediaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
