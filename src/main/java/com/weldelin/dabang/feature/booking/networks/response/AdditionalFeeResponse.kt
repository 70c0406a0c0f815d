/*
 * Response body carrying a list of additional fee entities on top of BaseResponse; the list is
 * null when absent.
 */
package com.weldelin.dabang.feature.booking.networks.response

import com.weldelin.dabang.feature.booking.entities.AdditionalFeeEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class AdditionalFeeResponse(
    val additionalFees: List<AdditionalFeeEntity>? = null
) : BaseResponse()
