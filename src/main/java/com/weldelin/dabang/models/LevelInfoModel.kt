/*
 * Sends a level's id and optional name through a Parcel as an int followed by a nullable string.
 */
package com.weldelin.dabang.models

import android.os.Parcel
import android.os.Parcelable

data class LevelInfoModel(val id:Int, val name : String?= null)  : Parcelable{

    companion object CREATOR : Parcelable.Creator<LevelInfoModel> {
        override fun createFromParcel(parcel: Parcel): LevelInfoModel? {
            return LevelInfoModel(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LevelInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // The int must come first because createFromParcel reads its constructor arguments left to
       // right: readInt, then readString.
       parcel.writeInt(this.id)
        parcel.writeString(this.name)
    }
}
