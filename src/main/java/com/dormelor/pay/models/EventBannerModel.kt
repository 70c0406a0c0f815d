/*
 * Holds an event poster's id, photo and text and passes them through a Parcel. The nested
 * PhotoUrlModel is written after a 1 or 0 marker, so a null photo costs one int.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

data class EventBannerModel(
	var posterId: Int = 0,
	var photoUrl: PhotoUrlModel? = null,
	var title: String? = null,
	var scheme: String? = null,
	var description: String? = null,
	) : Parcelable {
	/**
	 * Must read in writeToParcel's order: id, marker, then the photo via PhotoUrlModel.CREATOR
	 * only when the marker is nonzero, then three strings.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		if (parcel.readInt() != 0) PhotoUrlModel.CREATOR.createFromParcel(parcel) else null,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(posterId)
		photoUrl?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, 0)
		} ?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(title)
		parcel.writeString(scheme)
		parcel.writeString(description)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<EventBannerModel> {
		override fun createFromParcel(parcel: Parcel): EventBannerModel {
			return EventBannerModel(parcel)
		}

		override fun newArray(size: Int): Array<EventBannerModel?> {
			return arrayOfNulls(size)
		}
	}


}
