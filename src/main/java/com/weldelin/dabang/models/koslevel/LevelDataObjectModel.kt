/*
 * Pairs an optional LevelModel with a string and makes the pair Parcelable by nesting the level's
 * own parcel layout inside this one. writeToParcel and createFromParcel must agree on the order: a
 * presence int, then the level's fields only when that int is 1, then the string.
 */
package com.weldelin.dabang.models.koslevel

import android.os.Parcel
import android.os.Parcelable

data class LevelDataObjectModel(
    var level: LevelModel? = null,
    var data: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LevelDataObjectModel> {

            override fun createFromParcel(parcel: Parcel) = LevelDataObjectModel(
                if (parcel.readInt() != 0) {
                    LevelModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LevelDataObjectModel>(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        level.let {
            if(it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            }
            else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(data)
    }
}
