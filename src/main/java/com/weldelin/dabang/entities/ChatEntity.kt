/*
 * Holds a chat's admin and tenant ids, question id, note and group channel URL, and writes them to
 * a Parcel. The nested Creator reads them back and is exposed through the static CREATOR field.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class ChatEntity(
    var adminId: Int? = null,
    var tenantId: Int? = null,
    var questionId: String? = null,
    var note: String? = null,
    var groupChannelUrl: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag followed by the value only when present.
        // For example, adminId 7 writes 1 then 7, while null writes only 0.
        if(adminId != null) {
            parcel.writeInt(1)
            parcel.writeInt(adminId!!)
        } else {
            parcel.writeInt(0)
        }
        if(tenantId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tenantId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(questionId)
        parcel.writeString(note)
        parcel.writeString(groupChannelUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatEntity> {
        /**
         * Named arguments run in the order written, so each flag is read just before its value,
         * matching writeToParcel. A non-zero flag means an Int follows.
         */
        override fun createFromParcel(`in`: Parcel): ChatEntity {
            return ChatEntity(
                adminId = if(`in`.readInt() != 0) `in`.readInt() else null ,
                tenantId = if(`in`.readInt() != 0) `in`.readInt() else null,
                questionId = `in`.readString(),
                note = `in`.readString(),
                groupChannelUrl = `in`.readString()
            )
        }

        override fun newArray(i: Int): Array<ChatEntity?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator()
    }
}
