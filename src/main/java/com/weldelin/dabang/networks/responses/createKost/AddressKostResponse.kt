/*
 * Adds a room address entity and a PropertyModel, both nullable and defaulting to null, to the
 * StatusResponse fields.
 */
package com.weldelin.dabang.networks.responses.createKost

import com.weldelin.dabang.entities.createkos.AddressKostEntity
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes only the two constructor properties, so the inherited StatusResponse fields do
 * not survive parceling.
 */
@Parcelize
data class AddressKostResponse (
    val room: AddressKostEntity? = null,

    val property: PropertyModel? = null
) : StatusResponse(), Parcelable
