/*
 * Moves a document record, two optional integer ids plus type and file name strings, through an
 * Android Parcel. writeToParcel and CREATOR must agree on field order and on the presence flags
 * that let null integers survive the trip.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class DocumentEntity(
    var id: Int? = null,
    var fileId: Int? = null,
    var type: String? = null,
    var fileName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are preceded by a presence flag (1 = present, 0 = null)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        fileId?.let {
            parcel.writeInt(1)
            parcel.writeInt(fileId!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(type)
        parcel.writeString(fileName)
    }

    companion object CREATOR : Parcelable.Creator<DocumentEntity> {
        override fun createFromParcel(parcel: Parcel): DocumentEntity {
            // Each nullable Int is one int 0 for null, or 1 then the value; e.g. id=null, fileId=7
            // is read from 0, 1, 7.
            return DocumentEntity(run { if (parcel.readInt() != 0) parcel.readInt() else null },
                run { if (parcel.readInt() != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DocumentEntity?> {
            return arrayOfNulls(size)
        }
    }

}
