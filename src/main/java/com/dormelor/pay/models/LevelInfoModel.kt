/*
 * Pairs a level id with an optional name and passes them through a Parcel as an int followed by a
 * string.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

data class LevelInfoModel constructor(
	val id: Int,
	val name: String? = null
) : Parcelable {
	/**
	 * Reads id before name, matching writeToParcel; a null name comes back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LevelInfoModel> {
		override fun createFromParcel(parcel: Parcel): LevelInfoModel {
			return LevelInfoModel(parcel)
		}

		override fun newArray(size: Int): Array<LevelInfoModel?> {
			return arrayOfNulls(size)
		}
	}
}
