/*
 * Wraps one chat entity and makes it Parcelable by writing only that entity and reading it back
 * through ChatEntity.CREATOR.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.ChatEntity
import com.weldelin.template.network.responses.StatusResponse

data class ChannelResponse(
		var data: ChatEntity
) : StatusResponse(), Parcelable {
	constructor(source: Parcel) : this(
			ChatEntity.CREATOR.createFromParcel(source) as ChatEntity
	)

	override fun describeContents() = 0

	/**
	 * Write order must match the Parcel constructor. The flags received here are replaced by 0 for
	 * the nested entity.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		data.writeToParcel(dest, 0)
	}

	companion object {
		@JvmField
        @Suppress("UNUSED")
		val CREATOR: Parcelable.Creator<ChannelResponse> = object : Parcelable.Creator<ChannelResponse> {
			override fun createFromParcel(source: Parcel): ChannelResponse = ChannelResponse(source)
			override fun newArray(size: Int): Array<ChannelResponse?> = arrayOfNulls(size)
		}
	}
}
