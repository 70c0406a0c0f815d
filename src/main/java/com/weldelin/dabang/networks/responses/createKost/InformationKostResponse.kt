/*
 * Adds nullable room information and PropertyModel values to the StatusResponse fields, in the
 * same shape as the address response.
 */
package com.weldelin.dabang.networks.responses.createKost

import com.weldelin.dabang.entities.createkos.InformationKostEntity
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize covers only room and property, so the inherited status fields are lost when parceled.
 */
@Parcelize
data class InformationKostResponse (
        val room: InformationKostEntity? = null,

        val property: PropertyModel? = null
): StatusResponse(), Parcelable
