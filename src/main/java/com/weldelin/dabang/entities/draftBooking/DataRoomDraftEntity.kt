/*
 * Wraps an optional RoomDraftEntity so it can travel as a Parcelable.
 */
package com.weldelin.dabang.entities.draftBooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataRoomDraftEntity(
    val data: RoomDraftEntity? = null,
) : Parcelable
