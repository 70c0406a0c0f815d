/*
 * Bundles the room preview, user and booking draft loaded for a booking preview into one
 * Parcelable. Each part is written inline by its own writeToParcel, preceded by an int presence
 * flag. createFromParcel reads each flag and passes the parcel to the matching creator in the same
 * order. Only room, user and draft go into the parcel.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.dabang.feature.base.entities.UserEntity
import kotlinx.parcelize.parcelableCreator

data class PreviewBookingLoaderEntity(
    var room: PreviewBookingEntity? = null,
    var user: UserEntity? = null,
    var draft: BookingPostEntity? = null
) : StatusResponse(), Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested entity is flattened into this same parcel with flags 0, so its bytes sit
        // directly after its flag. This is why the reader must call that type's creator at exactly
        // this point.
        if (room != null) {
            parcel.writeInt(1)
            room?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (user != null) {
            parcel.writeInt(1)
            user?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (draft != null) {
            parcel.writeInt(1)
            draft?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewBookingLoaderEntity> = object : Parcelable.Creator<PreviewBookingLoaderEntity> {
            override fun createFromParcel(parcel: Parcel): PreviewBookingLoaderEntity {
                val room: PreviewBookingEntity? = if (parcel.readInt() != 0)
                    PreviewBookingEntity.CREATOR.createFromParcel(parcel)
                else
                    null

                // parcelableCreator from kotlinx.parcelize supplies the creator of UserEntity,
                // which consumes the bytes written by user.writeToParcel.
                val user: UserEntity? = if (parcel.readInt() != 0)
                    parcelableCreator<UserEntity>().createFromParcel(parcel)
                else
                    null
                // The draft is read last, matching the room, user, draft order in writeToParcel. A
                // 0 flag yields null without consuming any further data.
                val draft: BookingPostEntity? = if (parcel.readInt() != 0)
                    BookingPostEntity.CREATOR.createFromParcel(parcel)
                else
                    null

                return PreviewBookingLoaderEntity(room, user, draft)
            }

            override fun newArray(size: Int): Array<PreviewBookingLoaderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
