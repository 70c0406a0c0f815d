/*
 * Holds one owner promotion (id, song id, title, content and a from/to period) and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order: a presence flag and the id, then songId, title, content, from
 * and to as strings.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class OwnerPromotionEntity(
        var id: Int? = null,
        var songId: String? = null,
        var title: String? = null,
        var content: String? = null,
        var from: String? = null,
        var to: String? = null
) : Parcelable {
    /**
     * Built on every read by plain string concatenation, so a null end shows as the text "null":
     * from "1 Mei" and to null give "1 Mei sampai null".
     */
    val titlePromoPeriode: String
        get() = from + " sampai " + to

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 or 0 before the id so that createFromParcel can tell a null id from a stored
        // one, because writeInt cannot carry null.
        parcel.writeInt(if (id != null) 1 else 0)
        if (id != null)
            parcel.writeInt(id!!)
        // The strings are written in the fixed order songId, title, content, from, to, and
        // createFromParcel reads them back in that same order.
        parcel.writeString(songId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerPromotionEntity> = object : Parcelable.Creator<OwnerPromotionEntity> {
            override fun createFromParcel(parcel: Parcel): OwnerPromotionEntity {
                // Reads the flag first, and reads the id only when the flag is non-zero, which
                // matches the one or two ints that writeToParcel writes.
                val id = if (parcel.readInt() != 0) parcel.readInt() else null
                val songId = parcel.readString()
                val title = parcel.readString()
                val content = parcel.readString()
                val from = parcel.readString()
                val to = parcel.readString()
                return OwnerPromotionEntity(
                    id = id,
                    songId = songId,
                    title = title,
                    content = content,
                    from = from,
                    to = to
                )
            }

            override fun newArray(size: Int): Array<OwnerPromotionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
