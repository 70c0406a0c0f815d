/*
 * Holds a selectable filter entry with value and key strings and a new-badge flag, and passes it
 * through a Parcel in a fixed field order.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

data class FilterModel constructor(
	val value: String? = null,
	val key: String? = null,
	var isSelected: Boolean = false,
	var isNewBadgeVisible: Boolean? = false
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeString(key)
		parcel.writeInt(if (isSelected) 1 else 0)
		// The nullable Boolean gets a presence marker and then, only when non-null, 1 or 0, so
		// null uses one int and true uses two (1, 1).
		parcel.writeInt(isNewBadgeVisible?.let { 1 } ?: run { 0 })
		isNewBadgeVisible?.let { parcel.writeInt(if (it) 1 else 0) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FilterModel> {
		override fun createFromParcel(parcel: Parcel): FilterModel {
			return FilterModel(parcel)
		}

		override fun newArray(size: Int): Array<FilterModel?> {
			return arrayOfNulls(size)
		}
	}
}
