/*
 * Describes one file by its ids, type and name, and makes it Parcelable so it can be passed
 * between Android components. Each nullable int is preceded by a presence marker, and
 * createFromParcel reads the markers back in the same order.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable

data class FileModel(
        val id: Int? = null,
        val fileId: Int? = null,
        val type: String? = null,
        val fileName: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the nullable int follows
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (fileId != null) {
            parcel.writeInt(1)
            parcel.writeInt(fileId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(fileName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileModel> {
            // Each id reads its marker first and reads the value only when the marker is nonzero,
            // so a null id takes one int and a present id takes two. For example, id=5 and
            // fileId=null write 1, 5, 0 before the two strings.
            override fun createFromParcel(parcel: Parcel) = FileModel(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<FileModel?> = arrayOfNulls(size)
        }
    }
}
