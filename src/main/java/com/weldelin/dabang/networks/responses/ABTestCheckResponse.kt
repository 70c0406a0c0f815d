/*
 * Holds an A/B test check result beside the inherited status fields. The result stays null when it
 * is missing, and the class is Parcelable.
 */
package com.weldelin.dabang.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.models.ABResultModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ABTestCheckResponse(
        val result: ABResultModel? = null
) : StatusResponse(), Parcelable
