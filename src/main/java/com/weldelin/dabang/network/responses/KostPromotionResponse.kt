/*
 * Response holding a nullable owner promotion for a kos, on top of StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.base.entities.OwnerPromotionEntity
import com.weldelin.template.network.responses.StatusResponse

data class KostPromotionResponse (
    val promo: OwnerPromotionEntity?
): StatusResponse()
