/*
 * Carries an optional room type alongside the fields of the v3 base response.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.dabang.feature.mamiads.entities.RoomTypeEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class PremiumStatisticResponse(
        val roomType: RoomTypeEntity? = null
) : BaseResponse()
