/*
 * Status response that carries an optional CreatePropertyContractOrderModel and is Parcelable.
 */
package com.weldelin.dabang.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.models.CreatePropertyContractOrderModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * data defaults to null, so a response without a payload still builds, and only data is written to
 * the parcel.
 */
@Parcelize
data class CreatePropertyContractOrderResponse(
        var data: CreatePropertyContractOrderModel? = null
) : StatusResponse(), Parcelable
