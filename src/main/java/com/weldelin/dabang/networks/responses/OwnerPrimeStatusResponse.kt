/*
 * Carries one non-null OwnerPrimeStatusModel in prime, on top of the v3 BaseResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.models.OwnerPrimeStatusModel

data class OwnerPrimeStatusResponse(
        val prime: OwnerPrimeStatusModel
) : BaseResponse()
