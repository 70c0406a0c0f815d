/*
 * Puts a success string and an id on the shared status response, and parcels them through a custom
 * Parceler in its companion object.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class LoveResponse : StatusResponse(), Parcelable {

    var success: String = ""

    /**
     * Gson maps this field to the key _id; its default is the string "0".
     */
    @SerializedName("_id")
    var id: String = "0"

    override fun describeContents(): Int {
        return 0
    }

    companion object : Parceler<LoveResponse> {
        const val KEY_LOVE_SUCCEED = "love"
        const val KEY_UNLOVE_SUCCEED = "unlove"

        /**
         * Only success and id go into the parcel, success first.
         */
        override fun LoveResponse.write(parcel: Parcel, flags: Int) {
            parcel.writeString(success)
            parcel.writeString(id)
        }

        /**
         * Reads in the same order write uses; a null string falls back to that field's default.
         */
        override fun create(parcel: Parcel): LoveResponse = LoveResponse().apply {
            success = parcel.readString() ?: ""
            id = parcel.readString() ?: "0"
        }
    }
}
