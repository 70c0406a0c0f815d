/*
 * Parcels a single FAQ entry with an optional id, question, answer and active value, writing and
 * reading the fields in the order id, question, answer, isActive.
 */
package com.weldelin.dabang.models.koslevel

import android.os.Parcel
import android.os.Parcelable

data class FAQModel(var id: Int? = null,
                    var question: String? = null,
                    var answer: String? = null,
                    var isActive: Int? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FAQModel> = object : Parcelable.Creator<FAQModel> {

            override fun createFromParcel(parcel: Parcel): FAQModel {
                val instance = FAQModel()
                // Nullable ints use a leading flag: 0 means null with no value following, and 1
                // means the next int is the value. This keeps null and 0 distinct; for example, id
                // 0 is written as 1 then 0.
                instance.id = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null

                instance.question = parcel.readString()

                instance.answer = parcel.readString()

                instance.isActive = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null

                return instance
            }

            override fun newArray(size: Int): Array<FAQModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id!!)
        } else {
            dest.writeInt(0)
        }

        // Strings go straight to writeString, which records null itself, so no extra flag is
        // needed here.
        dest.writeString(question)

        dest.writeString(answer)

        if (isActive != null) {
            dest.writeInt(1)
            dest.writeInt(isActive!!)
        } else {
            dest.writeInt(0)
        }
    }
}
