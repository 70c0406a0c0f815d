/*
 * Nests the ad statistic payload under a nullable result on a StatusResponse base, and is
 * parcelable.
 */
package com.weldelin.dabang.networks.responses

import android.os.Parcelable
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsStatisticResultResponse(
    var result: AdsStatisticResponse? = null
) : StatusResponse(), Parcelable
