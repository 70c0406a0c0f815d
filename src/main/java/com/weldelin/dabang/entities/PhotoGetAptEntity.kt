/*
 * Wraps an optional list of cover photos and carries it as a Parcelable. writeToParcel writes a
 * presence flag, then the element count and each photo. createFromParcel rebuilds the list from
 * the same layout.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.PhotoOtherEntity

data class PhotoGetAptEntity(
        var cover: List<PhotoOtherEntity>? = null
) : BasePhotoEntity(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only int 0. A list of two photos writes 1, 2 and then the two
        // parcelables.
        if (cover != null) {
            parcel.writeInt(1)
            parcel.writeInt(cover?.size ?: 0)
            cover?.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoGetAptEntity> = object : Parcelable.Creator<PhotoGetAptEntity> {
            override fun createFromParcel(parcel: Parcel): PhotoGetAptEntity {
                // A non-zero flag is followed by the element count. An empty list is written as
                // flag 1 and count 0, so it comes back as an empty list rather than null.
                val cover: ArrayList<PhotoOtherEntity>? = if (parcel.readInt() != 0){
                    // The count written by writeToParcel is used as the initial capacity and as
                    // the loop counter.
                    val text = parcel.readInt()
                    val temp = ArrayList<PhotoOtherEntity>(text)
                    var x = text
                    // Counts x down from the stored size and reads one parcelable per pass, using
                    // the class loader of PhotoGetAptEntity, so exactly that many items are read.
                    while (x != 0) {
                        x--
                        temp.add(parcel.readParcelable(PhotoGetAptEntity::class.java.classLoader)as PhotoOtherEntity)
                    }
                    temp
                } else {
                    null
                }

                return PhotoGetAptEntity(cover)
            }

            override fun newArray(size: Int): Array<PhotoGetAptEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
