/*
 * Pairs an optional LevelModel with an optional list of strings and moves both through Android
 * parcels, level first and then the list.
 */
package com.weldelin.dabang.models.koslevel

import android.os.Parcel
import android.os.Parcelable

data class LevelDataArrayModel(var level: LevelModel? = null,
                               var data: ArrayList<String>? = null) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LevelDataArrayModel> = object : Parcelable.Creator<LevelDataArrayModel> {

            override fun createFromParcel(parcel: Parcel): LevelDataArrayModel {
                val instance = LevelDataArrayModel()

                // The level is preceded by a presence flag, and when the flag is set, LevelModel's
                // own CREATOR reads exactly what its writeToParcel wrote, so the two formats must
                // stay matched.
                instance.level = if (parcel.readInt() != 0) LevelModel.CREATOR.createFromParcel(parcel) else null

                instance.data = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val array = ArrayList<String>(size)
                    (1..size).forEach { array += parcel.readString() }
                    array
                } else null

                return instance
            }

            override fun newArray(size: Int): Array<LevelDataArrayModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (level != null) {
            dest.writeInt(1)
            level?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // The list becomes a flag, a count and each string. A null string element is kept by
        // writeString and readString, and an empty list comes back as empty rather than null.
        if (data != null) {
            dest.writeInt(1)
            dest.writeInt(data?.size!!)
            data?.forEach {
                dest.writeString(it)
            }
        } else {
            dest.writeInt(0)
        }
    }
}
