/*
 * Carries one page of a paged result with its page counters and neighbouring page links, and
 * flattens it to and from an Android Parcel by hand. Each nullable Int is written as a presence
 * flag, followed by the value only when it is present. Strings go through writeString and the
 * payload through writeValue. The companion CREATOR reads the same fields in the same order, so
 * writeToParcel and createFromParcel must be changed together. The creator always rebuilds the
 * page as PaginationResponse<Any>, whatever T was on the writing side.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable

data class PaginationResponse<T>(
    var total: Int? = null,
    var perPage: Int? = null,
    var currentPage: Int? = null,
    var lastPage: Int? = null,
    var nextPageUrl: String? = null,
    var prevPageUrl: String? = null,
    var from: Int? = null,
    var to: Int? = null,
    var data: T? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null total writes just 0, while total = 25 writes 1 then 25, so the reader knows
        // whether a second int follows.
        if (total != null) {
            dest.writeInt(1)
            dest.writeInt(total!!)
        } else {
            dest.writeInt(0)
        }
        if (perPage != null) {
            dest.writeInt(1)
            dest.writeInt(perPage!!)
        } else {
            dest.writeInt(0)
        }
        if (currentPage != null) {
            dest.writeInt(1)
            dest.writeInt(currentPage!!)
        } else {
            dest.writeInt(0)
        }
        if (lastPage != null) {
            dest.writeInt(1)
            dest.writeInt(lastPage!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(nextPageUrl)
        dest.writeString(prevPageUrl)
        if (from != null) {
            dest.writeInt(1)
            dest.writeInt(from!!)
        } else {
            dest.writeInt(0)
        }
        if (to != null) {
            dest.writeInt(1)
            dest.writeInt(to!!)
        } else {
            dest.writeInt(0)
        }
        // writeValue tags the payload with its runtime type, so data must be a kind of value a
        // Parcel can hold.
        dest.writeValue(data)
    }

    companion object CREATOR : Parcelable.Creator<PaginationResponse<Any>> {
        override fun createFromParcel(parcel: Parcel): PaginationResponse<Any> {
            // Reads run in exactly the write order, and a flag of 0 skips the value read and
            // yields null.
            return PaginationResponse(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readValue(Any::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PaginationResponse<Any>?> {
            return arrayOfNulls(size)
        }
    }
}
