/*
 * Holds a status reply along with nullable kost photo data and property data, and can be parceled
 * as an Android Parcelable.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.dabang.entities.createkos.PhotoKostEntity
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a reply that carries only status still forms a valid instance.
 * Callers must null-check room and property.
 */
@Parcelize
data class PhotoKostResponse(
    val room: PhotoKostEntity? = null,
    val property: PropertyModel? = null
) : StatusResponse(), Parcelable
