/*
 * Status response that carries a HomeContractSubmissionModel payload and can be passed between
 * Android components as a Parcelable.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.HomeContractSubmissionModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes only the constructor property data into the parcel.
 */
@Parcelize
data class ContractSubmissionShortcutResponse(
    val data: HomeContractSubmissionModel,
) : StatusResponse(), Parcelable
