/*
 * Status response holding one read-only nullable GoldPlusActiveContractEntity, null when the
 * payload lacks it.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.GoldPlusActiveContractEntity
import com.weldelin.template.network.responses.StatusResponse

data class GoldPlusActiveContractResponse(
    val data: GoldPlusActiveContractEntity? = null
) : StatusResponse()
