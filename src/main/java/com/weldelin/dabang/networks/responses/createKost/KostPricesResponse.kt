/*
 * Holds a status reply along with nullable room price input and property data, and can be parceled
 * by the generated Parcelize code.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.dabang.entities.createkos.InputPriceEntity
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * InputPriceEntity and PropertyModel must be parcelable types for the generated code to work.
 * Either field may stay null.
 */
@Parcelize
data class KostPricesResponse(
    val room: InputPriceEntity? = null,
    val property: PropertyModel? = null
) : StatusResponse(), Parcelable
