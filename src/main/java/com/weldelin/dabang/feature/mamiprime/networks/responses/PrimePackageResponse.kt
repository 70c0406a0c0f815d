/*
 * Holds package entries plus the status fields inherited from StatusResponse.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class PrimePackageResponse(
    @SerializedName("package") val packages: ArrayList<PrimePackageModel>? = null
) : StatusResponse()
