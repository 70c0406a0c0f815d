/*
 * Wraps one booking loader entity and parcels it by delegating entirely to that entity's own
 * writeToParcel and CREATOR, so the parcel holds nothing else.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.BookingLoaderEntity
import com.weldelin.template.network.responses.StatusResponse

data class BookingLoaderResponse(
		var data: BookingLoaderEntity
) : StatusResponse(), Parcelable {
	constructor(source: Parcel) : this(
			BookingLoaderEntity.CREATOR.createFromParcel(source) as BookingLoaderEntity
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Must mirror the Parcel constructor, which reads back exactly one BookingLoaderEntity.
		data.writeToParcel(dest, 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BookingLoaderResponse> = object : Parcelable.Creator<BookingLoaderResponse> {
			override fun createFromParcel(source: Parcel): BookingLoaderResponse = BookingLoaderResponse(source)
			override fun newArray(size: Int): Array<BookingLoaderResponse?> = arrayOfNulls(size)
		}
	}
}
