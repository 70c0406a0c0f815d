/*
 * Wraps an optional GoldPlusMembershipDataEntity in a StatusResponse; data defaults to null when
 * not supplied.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.goldplus.models.GoldPlusMembershipDataEntity
import com.weldelin.template.network.responses.StatusResponse

data class GoldPlusMembershipResponse(

    val data: GoldPlusMembershipDataEntity? = null

) : StatusResponse()
