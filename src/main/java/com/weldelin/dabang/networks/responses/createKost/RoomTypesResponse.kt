/*
 * Carries a list of RoomTypeModel entries alongside the status fields from StatusResponse.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * The list is read from the key data and stays null when missing.
 */
@Parcelize
data class RoomTypesResponse(
    val data: List<RoomTypeModel>? = null
) : StatusResponse(), Parcelable
