/*
 * Holds a status reply along with nullable room photo data and property data, and can be parceled
 * so it can cross components.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.dabang.entities.createkos.PhotoRoomEntity
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the primary constructor alone.
 * PhotoRoomEntity must be parcelable for that code to work.
 */
@Parcelize
data class PhotoRoomResponse(
    val room: PhotoRoomEntity? = null,
    val property: PropertyModel? = null
) : StatusResponse(), Parcelable
